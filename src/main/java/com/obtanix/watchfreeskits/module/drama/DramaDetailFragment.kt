/*
 * Shows a single drama in a playback screen built by the DJX SDK's drama-detail widget. In
 * onActivityCreated it takes the drama from the static currentDrama and records every fourth
 * episode number in episodeMarks. Inside a runWithAd block it then builds a detail config, creates
 * the widget and places the widget's fragment into R.id.container. Pause, resume, hidden-state,
 * visibility-hint and destroy calls are passed on to that widget. Callers set currentDrama and
 * enterFrom before calling launch; if currentDrama is null, no widget is created. DramaDrawAdView
 * is a custom cell that inflates a native-ad container and loads a feed ad into it.
 */
package com.obtanix.watchfreeskits.module.drama

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.drama.DramaAdListenerAdapter
import app.drama.DramaListenerAdapter
import logging.AppLogger
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.AdHelper
import com.welsalia.common.util.ConfigUtil
import com.anythink.nativead.api.ATNativeAdView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentDramaDetailBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DramaDetailFragment : MYBaseFragment<FragmentDramaDetailBinding, DramaDetailViewModel>() {

    /** 当前正在播放的戏剧 */
    private var mDrama: DJXDrama? = null
    private val mViewModel by viewModel<DramaDetailViewModel>()
    /**
     * The unlock mode and interval are handed unchanged to DJXDramaDetailConfig.obtain together
     * with the unlock listener.
     */
    private val mUnlockAdMode = DJXDramaUnlockAdMode.MODE_SPECIFIC
    private val mUnlockInterval = 5
    val defaultEpisode = 1
    /**
     * Passed to fromGid as the string "-1".
     */
    private val mFromGroupId = -1L
    /**
     * Read once when the fragment is constructed; the same value hides or shows both the top and
     * bottom info areas.
     */
    val hideInfo = ConfigUtil.shouldHideDramaInfo()
    var widget: IDJXWidget? = null
    /**
     * Keeps the widget from being created a second time on this instance; it becomes true after
     * the first pass, even when no drama was available.
     */
    private var mWidgetInit = false

    /**
     * Built on first use inside the config block, so the listener is only created when a widget is
     * actually being set up.
     */
    private val mDramaListener: Lazy<IDJXDramaListener> = lazy {
        DetailDramaListener(this)
    }
    val episodeMarks = ArrayList<Int>()


    override val viewModel: DramaDetailViewModel get() = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = this.mViewModel
        mViewBinding.lifecycleOwner = this
        mDrama = currentDrama
        mDrama?.let {
            // The range excludes total itself, so a total of 10 gives marks 4 and 8, while a total
            // of 8 gives only 4.
            for (i in 1 until it.total) {
                if (i % 4 == 0) {
                    episodeMarks.add(i)
                }
            }
        }
        runWithAd("inters_ad_detail") {
            // If the SDK did not start, widget stays null, and every lifecycle forward below does
            // nothing.
            if (DJXSdk.isStartSuccess() && !mWidgetInit) {
                val unlockListener = DramaUnlockListener(this)
                val configBuilder = DJXDramaDetailConfig.obtain(
                    mUnlockAdMode,
                    mUnlockInterval,
                    unlockListener
                ).apply {
                    listener(DramaListenerAdapter(mDramaListener.value))
                    adListener(DramaAdListenerAdapter(null))
                    hideLikeButton(false)
                    hideFavorButton(false)
                    hideRewardDialog(false)
                    hideBack(false, null)
                    hideMore(false)
                    hideCellularToast(false)
                    hideTopInfo(hideInfo)
                    hideBottomInfo(hideInfo)
                    infiniteScrollEnabled(true)
                    setScriptTipsTopMargin(-1)
                    setIcpTipsBottomMargin(20)
                    setTopOffset(-1)
                    setBottomOffset(-1)
                    // The custom draw-ad provider is attached only when the "draw_ad_detail"
                    // config flag is true.
                    if (ConfigUtil.getBoolean("draw_ad_detail")) {
                        adCustomProvider(DetailAdProvider(this@DramaDetailFragment))
                    }
                }

                mDrama?.let {
                    // Playback starts at the drama's id and index; playDuration is in seconds and
                    // becomes milliseconds here, so 30 becomes 30000.
                    widget = DJXSdk.factory().createDramaDetail(
                        DJXWidgetDramaDetailParams.obtain(
                            it.id,
                            it.index,
                            configBuilder
                        )
                            .currentDuration(mViewModel.playDuration * 1000)
                            .fromGid(mFromGroupId.toString())
                            .from(enterFrom)
                    )
                }

                widget?.apply {
                    // commitAllowingStateLoss lets the transaction go through even after state has
                    // been saved, where a plain commit would throw.
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .commitAllowingStateLoss()
                }

                mWidgetInit = true
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the widget after the fragment's own teardown.
        widget?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The widget's fragment is a child, so visibility and lifecycle changes are passed to it
        // by hand.
        widget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.fragment?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the framework's saved-fragment keys stops child fragments, including the
        // widget's, from being restored out of the bundle when the screen is recreated.
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        widget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    var hasPendingLoad = false

    /**
     * Custom cell for the widget: bindHolder returns an inflated ad layout and starts loading a
     * feed ad into it, and the other callbacks only log.
     */
    class DramaDrawAdView(
        private val ctx: Context,
        private val activity: FragmentActivity
    ) : IDJXCustomView {
        /**
         * Stays null until notifyListener is called; until then, a finished ad load notifies no
         * one.
         */
        private var notifyListener: IDJXCustomView.IDJXNotifyListener? = null

        override fun bindHolder(
            position: Int,
            id: Int
        ): View {
            AppLogger.log("DramaDrawAdView bindHolder")
            val view = LayoutInflater.from(ctx).inflate(R.layout.layout_feed_ad_bd_unit, null)
            val adView = view.findViewById<ATNativeAdView>(R.id.layout_feed_ad_container)
            // The load is posted to the view's queue, so it runs after bindHolder has returned the
            // view; when the helper calls back, the listener is told that an ad was created.
            adView.post {
                AdHelper.loadAndRenderFeed(activity = activity, nativeAdView = adView) {
                    notifyListener?.let { listener ->
                        listener.onAdCreated()
                    }
                }
            }
            return view
        }

        override fun createHolder(viewType: Int, id: Int) {
            AppLogger.log("DramaDrawAdView createHolder")
        }

        fun getActivity(): FragmentActivity {
            return activity
        }

        override fun notifyListener(listener: IDJXCustomView.IDJXNotifyListener?) {
            notifyListener = listener
        }

        override fun onDestroy() {
            AppLogger.log("DramaDrawAdView onDestroy")
        }

        override fun selectHolder(
            position: Int,
            id: Int
        ) {
            AppLogger.log("DramaDrawAdView selectHolder")
        }
    }

    // ==================== Companion ====================
    companion object {
        /**
         * Static and shared across instances: it must hold the drama before the fragment's
         * onActivityCreated reads it.
         */
        var currentDrama: DJXDrama? = null

        // ==================== 入口来源 ====================

        /**
         * 播放页入口来源
         */
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT

        /**
         * Launch drama detail playback fragment.
         * @param any Context
         * @param playDuration Playback duration in seconds
         */
        fun launch(any: Any, playDuration: Int? = 0) {
            val starter = ActivityStarter(any)
            // NEW_TASK lets a non-activity context start the screen.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A null duration is stored as 0, so playback then starts from the beginning.
            starter.putExtras(DramaDetailViewModel.KEY_DRAMA_PLAY_DURATION, playDuration ?: 0)
            starter.startFragment(DramaDetailFragment::class.java)
        }
    }

}
