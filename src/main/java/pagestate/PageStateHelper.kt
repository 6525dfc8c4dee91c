/*
 * Wraps the content view in a new FrameLayout in its old place and stacks the hidden empty view on
 * top. show then only toggles that view.
 */
package pagestate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType

/** Shows a list's empty page (config.layoutEmpty) over the list while its view model reports no rows. */
class PageStateHelper(content: View, config: Config) {
    class Config {
        var layoutEmpty: Int = 0
    }

    private val emptyView: View

    init {
        // content must already have a ViewGroup parent. The frame takes its index and layout
        // params, so the parent lays it out as before.
        val parent = content.parent as ViewGroup
        val index = parent.indexOfChild(content)
        val frame = FrameLayout(content.context)
        parent.removeViewAt(index)
        parent.addView(frame, index, content.layoutParams)
        frame.addView(content, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // layoutEmpty must be set before construction, because the default 0 names no layout.
        emptyView = LayoutInflater.from(content.context).inflate(config.layoutEmpty, frame, false)
        emptyView.isVisible = false
        frame.addView(emptyView)
    }

    fun show(state: PageState) {
        // Any state other than EMPTY hides the empty view.
        emptyView.isVisible = state.type == PageStateType.EMPTY
    }
}
