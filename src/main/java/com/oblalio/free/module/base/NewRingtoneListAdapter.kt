/*
 * Lists ringtone items through CommonAdapter data binding, adding random genre labels per row and
 * routing child-view taps to menu, download, ringtone, colorful-ringtone or play actions. Two
 * shared LiveData values, the playing item and the item whose menu is open, are bound into every
 * row so rows reflect that state. Download and set-ringtone taps pass through WatchAdGate first,
 * and download also needs storage permission before the web page opens.
 */
package com.oblalio.free.module.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import java.io.File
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
import com.oblalio.free.databinding.ItemRingtoneNewBinding
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.util.CommonAdapterItemCallbackWithData
import app.listener.OnItemClickCallback
import kotlin.random.Random

@UnstableApi
class NewRingtoneListAdapter(
    inPlaying: MutableLiveData<RingDataBean>,
    isMenu: MutableLiveData<RingDataBean>,
    isShowMenu: Boolean,
) :
    CommonAdapter<RingDataBean>(
        variableId = 5,
        clickVariableId = 14,
        diffCallback = CommonAdapterItemCallbackWithData(),
        onItemClickListener = RingtoneItemClickListener(inPlaying, isMenu),
        // Extra binding variables: 2 -> playing item, 3 -> item with open menu
        extraVariables = mapOf(
            2 to inPlaying,
            3 to isMenu
        )
    ) {

    companion object {
        /**
         * The label pool is one string split on its separator; each row draws from it.
         */
        val genreLabels = "流行、抒情、温暖、治愈、青春、情歌、抖音、经典、激情、热门、铃声、原唱、坚强、浪漫、爱情、时尚、寂寞、欢快".split("、")
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_ringtone_new

    // Random labels are generated once per position and reused afterwards
    val labelCache = SparseArray<List<Labels>>()

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as? ItemRingtoneNewBinding)?.let { binding ->
            binding.labels = labelCache.get(position) ?: run {
                // Random.nextInt(3) gives 0 to 2, so one to three shuffled genres are taken; for a
                // draw of 1, subList(0, 2) gives two labels indexed 1 and 2, and the fixed label
                // at index 0 makes three in total.
                genreLabels.shuffled()
                    .subList(0, Random.nextInt(3) + 1)
                    .mapIndexed { index, s -> Labels(index + 1, s) }
                    .let { mutableListOf(Labels(0, "彩铃")).apply { addAll(it) } }
                    .also { labelCache.put(position, it) }
            }
        }
    }

    /**
     * The cache is keyed by adapter position, not item, so a row keeps its labels across rebinds
     * but a reordered list shows them against other items.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            (holder.binding as? ItemRingtoneNewBinding)?.apply {
                // Each holder gets its own touch listener on the inner label list, created once
                // per view holder rather than on each bind.
                itemLabelRecyclerView.setOnTouchListener(HolderTouchListener(holder))

                // INVISIBLE rather than GONE hides the button but keeps its layout space.
                if (ConfigUtil.isAuditMode()) {
                    settingColorfulRingtone.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Handles clicks on any clickable view in a row, dispatching on the clicked view's id.
     */
    class RingtoneItemClickListener(inPlaying: MutableLiveData<RingDataBean>, isMenu: MutableLiveData<RingDataBean>) : OnItemClickCallback<RingDataBean> {

        val menuState = isMenu

        override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
            val itemData = item as RingDataBean
            when (view.id) {
                R.id.item_menu -> {
                    // Tapping the menu of the already-open item closes it by setting null; tapping
                    // another item moves the menu there, so at most one menu is open.
                    menuState.value = if (menuState.value == itemData) null else itemData
                }

                R.id.setting_download -> {
                    // The two keys are passed to the ad gate, and the lambda runs only after it
                    // lets the action through.
                    WatchAdGate.requireWatchAd(
                        view.context as LifecycleOwner,
                        "is_show_dialog_on_download",
                        "is_show_ad_on_download"
                    ) {
                        // The File handed to the callback is not used here; the item id alone
                        // picks the page to open.
                        requestStoragePermission(
                            this,
                            view.context,
                            itemData
                        ) {
                            WebPageFragment.start(
                                view.context,
                                "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=${itemData.id}#login", null, -1
                            )
                        }
                    }
                }

                // Setting a ringtone goes through the ad gate but needs no storage permission.
                R.id.setting_ringtone -> {
                    WatchAdGate.requireWatchAd(
                        view.context as LifecycleOwner,
                        "is_show_dialog_on_set_ringtone",
                        "is_show_ad_on_set_ringtone"
                    ) {
                        WebPageFragment.start(
                            view.context,
                            "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=${itemData.id}#login", null, -1
                        )
                    }
                }

                // The colorful-ringtone action skips both the ad gate and the permission request.
                R.id.setting_colorful_ringtone -> {
                    WebPageFragment.start(
                        view.context,
                        "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=${itemData.id}#login", null, -1
                    )
                }

                else -> {
                    // Any other id, including a tap on the row itself, opens the player; the
                    // context must be a FragmentActivity or the cast throws.
                    PlayFragment.start(
                        view.context as FragmentActivity,
                        itemData
                    )
                }
            }
        }

        companion object {
            fun requestStoragePermission(
                listener: RingtoneItemClickListener,
                context: Context,
                bean: RingDataBean,
                action: (File) -> Unit
            ) {
                // From API 30 (Android R) on, all-files access is requested; older versions ask
                // for external storage write access. The grant is handled by LaunchDownloadLambda
                // with the context, item and callback.
                PermissionRequester.requestPermission(
                    context as FragmentActivity,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    } else {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    },
                    "下载彩铃需要存储权限",
                    "您拒绝了权限申请，此功能不可用",
                    LaunchDownloadLambda(
                        context,
                        bean,
                        action
                    )
                )
            }
        }
    }
}
