/*
 * Binds RingDataBean rows to the ringtone item layout and routes taps on each row's buttons. The
 * inPlaying and isMenu LiveData go both to the click listener and into the binding as extra
 * variables, so a click changes what every bound row sees. Labels are generated once per position
 * and cached, and download and set-ringtone taps pass through WatchAdGate.
 */
package com.oblalio.free.module.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ConfigUtil
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.Labels
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.databinding.ItemRingtoneBinding
import com.oblalio.free.util.CommonAdapterItemCallbackWithData
import app.event2.RingEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.random.Random
import app.listener.OnItemClickCallback

@UnstableApi
class RingtoneListAdapter(inPlaying: MutableLiveData<RingDataBean>, isMenu: MutableLiveData<RingDataBean>, flag: Boolean) : CommonAdapter<RingDataBean>(
    variableId = 5,
    clickVariableId = 14,
    diffCallback = CommonAdapterItemCallbackWithData(),
    onItemClickListener = RingtoneClickListener(inPlaying, isMenu),
    extraVariables = mapOf(2 to inPlaying, 3 to isMenu)
) {
    /**
     * Keyed by adapter position, filled lazily in onBindViewHolder.
     */
    val labelCache = SparseArray<List<Labels>>()

    override fun getLayoutId(viewType: Int): Int = R.layout.item_ringtone

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // Audit mode hides the colorful-ringtone button with INVISIBLE, keeping its space; other
        // binding types are left alone.
        val holder = super.onCreateViewHolder(parent, viewType)
        (holder.binding as? ItemRingtoneBinding)?.also { binding ->
            binding.itemLabelRecyclerView.setOnTouchListener(HolderTouchListener2(holder))

            //彩铃
            if (ConfigUtil.isAuditMode()) binding.settingColorfulRingtone.visibility = View.INVISIBLE
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // For an uncached position, shuffles labelNames and keeps the first 1 to 3, since
        // Random.nextInt(3) gives 0 to 2; 2 yields three names.
        super.onBindViewHolder(holder, position)
        (holder.binding as? ItemRingtoneBinding)?.also { binding ->
            val list = labelCache.get(position) ?: labelNames.shuffled().subList(0, Random.nextInt(3) + 1).let { labelNames ->
                ArrayList<Labels>().also { list ->
                    list.add(Labels(0, "彩铃"))
                    // The fixed label takes id 0, so picked names get ids 1..n; with three names
                    // the list holds ids 0 to 3.
                    list.addAll(labelNames.mapIndexed { index, s -> Labels(index + 1, s) })
                    // Caching keeps a position's labels stable across rebinds instead of
                    // reshuffling each time.
                    labelCache.put(position, list)
                }
            }
            binding.labels = list
        }
    }

    companion object {
        val labelNames = "流行、抒情、温暖、治愈、青春、情歌、抖音、经典、激情、热门、铃声、原唱、坚强、浪漫、爱情、时尚、寂寞、欢快".split("、")
    }


    /**
     * Handles clicks from every row; the view id chooses the branch.
     */
    class RingtoneClickListener(val inPlaying: MutableLiveData<RingDataBean>, val isMenu: MutableLiveData<RingDataBean>) : OnItemClickCallback<RingDataBean> {

        override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
            val bean = item as RingDataBean
            when (view.id) {
                // With the ad config off the action runs at once; otherwise it waits for a reward,
                // possibly behind the watch-ad dialog.
                R.id.setting_download -> {
                    WatchAdGate.requireWatchAd(
                        view.context as LifecycleOwner, "is_show_dialog_on_download", "is_show_ad_on_download",
                        RingtoneClickAction(view, bean, this)
                    )
                }
                // Same gate, under the set-ringtone config keys.
                R.id.setting_ringtone -> {
                    WatchAdGate.requireWatchAd(
                        view.context as LifecycleOwner, "is_show_dialog_on_set_ringtone", "is_show_ad_on_set_ringtone",
                        RequestWriteSettingsLambda(view, bean, this)
                    )
                }
                // Toggles the open menu: tapping the same row's menu again clears it, tapping
                // another row's moves it there.
                R.id.item_menu -> {
                    if (isMenu.value == bean) {
                        isMenu.value = null
                    } else {
                        isMenu.value = bean
                    }
                }
                // Opens a web page carrying the bean id as a query value.
                R.id.setting_colorful_ringtone -> {
                    WebPageFragment.start(view.context, "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=${bean.id}#login", null, -1)
                }
                else -> {
                    // Sets inPlaying only on change, since LiveData notifies observers even for an
                    // equal value; the RingEvent is posted every time.
                    if (inPlaying.value != bean) {
                        inPlaying.value = bean
                    }
                    EventBus.getDefault().post(RingEvent(bean))
                }
            }
        }

        companion object {
            @JvmStatic
            fun requestDownloadPermission(listener: RingtoneClickListener, context: Context, bean: RingDataBean, function: (File) -> Unit) {
                // Asks for MANAGE_EXTERNAL_STORAGE from API 30 on and WRITE_EXTERNAL_STORAGE
                // before, handing LaunchDownloadAction to the requester as the action; context
                // must be a FragmentActivity or the cast throws.
                PermissionRequester.requestPermission(
                    context as FragmentActivity, when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, "下载彩铃需要存储权限", "您拒绝了权限申请，此功能不可用",
                    LaunchDownloadAction(context, bean, function)
                )
            }
        }

    }

}
