/*
 * Hosts the short-drama draw feed. The feed widget is built through DJXSdk.factory() and its
 * fragment is placed as a child into the vpHome container. Loading is tried in onActivityCreated
 * and again when HomeViewModel reports the SDK is ready. The drawLoaded flag stops a second widget
 * once one is attached. Lifecycle and visibility callbacks are forwarded to the widget's fragment,
 * and saved child state is dropped so the feed is rebuilt rather than restored.
 */
package com.obtanix.watchfreeskits.module.home

import android.os.Bundle
import androidx.media3.common.DramaEnterDelegate
import com.welsalia.common.util.ConfigUtil
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentHomeBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import app.drama.DramaAdListenerAdapter
import app.drama.DramaListenerAdapter
import app.drama.DramaUnlockListener
import djxlistener.DrawListenerWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), HomeViewModel.SdkReadyListener {

    companion object {

        /**
         * Page index that HomeDrawListener skips for ads, even though 0 % 3 is 0.
         */
        const val INITIAL_PAGE = 0

    }

    override val viewModel by viewModel<HomeViewModel>()

    /**
     * Null until loadDrawWidget succeeds, so every forwarding call below uses safe calls and does
     * nothing before then.
     */
    private var drawWidget: IDJXWidget? = null
    private var drawLoaded = false

    /**
     * Called from HomeViewModel's event handler; loads only if the SDK reports a successful start.
     */
    override fun onSdkReady() {
        if (DJXSdk.isStartSuccess()) {
            loadDrawWidget()
        }
    }

    override fun isTopBarVisible() = true

    private val dramaId = -1
    /**
     * With true, the enter delegate is used and the DJXDramaDetailConfig built in loadDrawWidget
     * is never passed to params.
     */
    private val useEnterDelegate = true
    private val drawChannelType = 1
    private val drawContentType = 1
    /**
     * Read once when the fragment is constructed; the value drives both hideDramaInfo and
     * hideDramaEnter.
     */
    private val hideDramaDetails =  ConfigUtil.shouldHideDramaInfo()

    private fun loadDrawWidget() {
        // Both load paths can run, so this guard keeps the second call from creating and
        // committing another widget.
        if (drawLoaded) return
        val from = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED

        val listener = HomeDrawListener(this)
        val dramaUnlockListener = DramaUnlockListener()
        val config: DJXDramaDetailConfig =
            DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, dramaId, dramaUnlockListener)
        config.listener(DramaListenerAdapter(null))
        config.adListener(DramaAdListenerAdapter(null))
        val widgetManager = DJXSdk.factory()
        val params: DJXWidgetDrawParams = DJXWidgetDrawParams.obtain()
        params.adOffset(0)
        params.drawContentType(drawContentType)
        params.drawChannelType(drawChannelType)
        // Hides the channel name while drawChannelType is 1, as it is here.
        params.hideChannelName(drawChannelType == 1)
        params.hideLikeButton(false)
        params.hideFavorButton(false)
        params.dramaFree(1)
        params.topDramaId(-1)
        params.hideClose(true, null)
        // Page changes reach HomeDrawListener through this wrapper, which is where the
        // interstitial logic runs.
        params.listener(DrawListenerWrapper(listener))
        params.adListener(DramaAdListenerAdapter(null))
        params.hideDramaInfo(hideDramaDetails)
        params.hideDramaEnter(hideDramaDetails)
        if (useEnterDelegate) {
            params.setEnterDelegate(DramaEnterDelegate(from, 2))
        } else {
            params.detailConfig(config)
        }
        // createDraw can return null; then nothing is committed and drawLoaded stays false, so a
        // later onSdkReady can try again.
        val widget = widgetManager.createDraw(params)
        drawWidget = widget
        if (widget != null) {

            //短剧视频展示
            childFragmentManager.beginTransaction()
                .replace(R.id.vpHome, widget.fragment)
                .commitAllowingStateLoss()
            drawLoaded = true
        }
    }

    /**
     * Sets itself as the view model's listener so the SDK-ready event can trigger loading, then
     * tries loading directly in case the SDK has already started.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this@HomeFragment
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        viewModel.listener = this
        runWithAd("inters_ad_home") {
        }

        if (DJXSdk.isStartSuccess()) loadDrawWidget()

    }

    /**
     * Releases the feed widget along with this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        drawWidget?.destroy()
    }

    /**
     * Passes the hidden state to the widget's fragment; like the pause, resume and visibility-hint
     * forwards, this does nothing while no widget exists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        drawWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        drawWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        drawWidget?.fragment?.onResume()
    }

    /**
     * With the child state gone, a recreated fragment starts with drawLoaded false and builds a
     * fresh widget instead of restoring the old one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drop the saved child fragment state so the draw widget is not restored
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        drawWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

}
