package app.listener

import android.app.Dialog
import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter

/**
 * With id 0 a null or non-adapter target makes the cast throw; otherwise a null target is ignored.
 */
class SimpleClickListener(private val target: Any?, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            // 0: the target is an adapter whose click callback is notified; otherwise it is a dialog to dismiss
            0 -> {
                (target as BaseAdapter).clickCallback()?.onClick()
            }

            else -> {
                (target as Dialog?)?.dismiss()
            }
        }
    }

}
