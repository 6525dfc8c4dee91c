/*
 * Binds the VIP purchase screen to its view model and page. It watches the view model's
 * pay-channel and selected-good LiveData and has a slot for the enabled-channel list. Each change,
 * setVm or setPage only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits and refreshes only the views they cover. Clicks on the two
 * pay-channel rows come back through ClickCallback into _internalCallbackOnClick, which writes the
 * channel into the view model, and that LiveData change triggers the next rebind. The pay button
 * and back row use listener objects that hold the current page.
 */
package com.oblalio.free.databinding

import bindingadapter.ViewBindingAdapters

import priceadapter.PriceBindingAdapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.ActivityPayTask
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.AppContextPayTask
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.VipBuyAction
import com.welsalia.common.module.mine.vip.VipPayResultCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.free.BR
import com.oblalio.free.R
import com.oblalio.free.module.mine.VestBuyVipActivity
import com.oblalio.free.module.mine.VestBuyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.youth.banner.Banner

import java.security.InvalidParameterException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import callback.ClickCallback

import logging.AppLogger

import org.koin.java.KoinJavaComponent

/**
 * The 3 passed up is the number of observable slots (0, 1, 2) used by onFieldChange; binding
 * indices 7 to 13 fill the base class's view fields.
 */
class ActivityVestBuyVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ActivityVestBuyVipBinding(
        bindingComponent,
        root,
        3,
        bindings[12] as CheckedTextView,
        bindings[8] as Banner<*, *>,
        bindings[7] as TextView,
        bindings[11] as TextView,
        bindings[13] as TextView,
        bindings[9] as RecyclerView,
        bindings[10] as FrameLayout
    ), ClickCallback.ClickListener {
    /**
     * Bit map: 0x1 pay channel, 0x2 enabled-channel list, 0x4 selected good, 0x8 vm, 0x10 page,
     * 0x20 full invalidate; 0x40 to 0x200 are only set inside executeBindings.
     */
    private var mDirtyFlags = -1L
    private val frameRoot: FrameLayout
    private val linearRow: LinearLayout
    private val roundFrameTop: QMUIRoundFrameLayout
    private val imageTop: ImageView
    private val roundFrameBottom: QMUIRoundFrameLayout
    private val imageBottom: ImageView
    private val constraintRow: ConstraintLayout
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener
    /**
     * Listener instances are cached and reused across rebinds; each rebind only points them at the
     * current page through setValue.
     */
    private var pageOnClickPayListener: OnClickListenerImpl? = null
    private var pageOnClickBackListener: Function0Impl? = null

    /**
     * mapBindings walks the layout and fills an array of 14 views, using sViewsWithIds for views
     * that only have ids.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    @SuppressLint("RestrictedApi")
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs 0x20. Every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30)
     * contains 0x20, so the next pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings, so slot numbers here and there must match.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmOPayChannel(
                obj as MutableLiveData<PayChannel?>?,
                fieldId
            )
            1 -> return onChangeVmOPayChannelEnableList(
                obj as ObservableList<PayChannel>?,
                fieldId
            )
            2 -> return onChangeVmOSelectGood(
                obj as MutableLiveData<GoodInfoWrap>?,
                fieldId
            )
            else -> return false
        }
    }

    private fun onChangeVmOPayChannel(VmOPayChannel: MutableLiveData<PayChannel?>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks the binding dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmOPayChannelEnableList(VmOPayChannelEnableList: ObservableList<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmOSelectGood(VmOSelectGood: MutableLiveData<GoodInfoWrap>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Ids 25 and 18 are the same ids that setVm and setPage pass to notifyPropertyChanged; any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (25 == variableId) {
            setVm(variable as VestBuyVipViewModel?)
        } else {
            if (18 != variableId) {
                return false
            }
            setPage(variable as VestBuyVipActivity?)
        }
        return true
    }

    /**
     * Bit 0x8 falls in the 0x29, 0x2a and 0x2c masks, so a new view model re-registers both
     * LiveData slots and recomputes drawables and price.
     */
    override fun setVm(Vm: VestBuyVipViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Bit 0x10 only appears in the 0x30 mask, so a new page rebuilds just the back and pay click
     * listeners.
     */
    override fun setPage(Page: VestBuyVipActivity?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    @SuppressLint("RestrictedApi")
    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var OPayChannel: PayChannel? = null
        var OPayChannelWepay = false
        var goodInfo: GoodInfo? = null
        var drawablesWechatPay: Drawable? = null
        var drawablesAlipay: Drawable? = null
        val Vm = mVm
        val Page = mPage
        if (dirtyFlags and 0x2fL != 0L) {
            // Example: selecting a channel sets only 0x1. Then 0x1 and 0x29 is nonzero, so the
            // drawables are redone, but 0x1 and 0x2c is zero, so the price is left alone.
            if (dirtyFlags and 0x29L != 0L) {
                val VmOPayChannel = if (Vm != null) Vm.oPayChannel else null
                // Re-subscribes slot 0 to the current view model's LiveData, or unsubscribes it
                // when Vm is null, so later values arrive through onFieldChange(0).
                updateLiveDataRegistration(0, VmOPayChannel)
                OPayChannel = VmOPayChannel?.value
                val OPayChannelAlipay = OPayChannel === PayChannel.ALIPAY
                OPayChannelWepay = OPayChannel === PayChannel.WEPAY
                if (dirtyFlags and 0x29L != 0L) {
                    if (OPayChannelAlipay) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                if (dirtyFlags and 0x29L != 0L) {
                    if (OPayChannelWepay) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                // With a null or unknown channel both rows get pay_unselect. The top image follows
                // WEPAY and the bottom image follows ALIPAY.
                drawablesAlipay = AppCompatResources.getDrawable(
                    imageBottom.context,
                    if (OPayChannelAlipay) R.drawable.pay_selected else R.drawable.pay_unselect
                )
                drawablesWechatPay = AppCompatResources.getDrawable(
                    imageTop.context,
                    if (OPayChannelWepay) R.drawable.pay_selected else R.drawable.pay_unselect
                )
            }
            if (dirtyFlags and 0x2aL != 0L) {
                // Slot 1 is registered with null, so no list is observed in that slot.
                updateRegistration(1, null as ObservableList<*>?)
            }
            if (dirtyFlags and 0x2cL != 0L) {
                // goodInfo stays null when there is no view model, no current value or no
                // goodInfo, and bindPrice then receives null.
                val VmOSelectGood = if (Vm != null) Vm.oSelectGood else null
                updateLiveDataRegistration(2, VmOSelectGood)
                goodInfo = VmOSelectGood?.value?.goodInfo
            }
        }
        var pageOnClickPayPageOnClickPay: OnClickListenerImpl? = null
        var pageOnClickPayPageOnClickBack: Function0Impl? = null
        // With a null page both listeners stay null, so the setOnClick calls below are given null.
        if (dirtyFlags and 0x30L != 0L && Page != null) {
            pageOnClickPayPageOnClickPay = pageOnClickPayListener
            if (pageOnClickPayPageOnClickPay == null) {
                pageOnClickPayPageOnClickPay = OnClickListenerImpl()
                pageOnClickPayListener = pageOnClickPayPageOnClickPay
            }
            pageOnClickPayPageOnClickPay = pageOnClickPayPageOnClickPay.setValue(Page)
            pageOnClickPayPageOnClickBack = pageOnClickBackListener
            if (pageOnClickPayPageOnClickBack == null) {
                pageOnClickPayPageOnClickBack = Function0Impl()
                pageOnClickBackListener = pageOnClickPayPageOnClickBack
            }
            pageOnClickPayPageOnClickBack = pageOnClickPayPageOnClickBack.setValue(Page)
        }
        if (dirtyFlags and 0x30L != 0L) {
            ViewBindingAdapters.setOnClick(linearRow, pageOnClickPayPageOnClickBack)
            ViewBindingAdapters.setOnClick(constraintRow, pageOnClickPayPageOnClickPay)
        }
        if (dirtyFlags and 0x2aL != 0L) {
            ViewBindingAdapters.setVisibleOrGone(roundFrameTop, true)
            ViewBindingAdapters.setVisibleOrGone(roundFrameBottom, true)
        }
        // Only invalidateAll sets 0x20, so the row callbacks are attached on a full refresh and
        // not on ordinary changes.
        if (dirtyFlags and 0x20L != 0L) {
            ViewBindingAdapters.setOnClick(roundFrameTop, mCallback1)
            ViewBindingAdapters.setOnClick(roundFrameBottom, mCallback2)
        }
        if (dirtyFlags and 0x29L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageTop, drawablesWechatPay)
            ImageViewBindingAdapter.setImageDrawable(imageBottom, drawablesAlipay)
        }
        if (dirtyFlags and 0x2cL != 0L) {
            PriceBindingAdapter.bindPrice(payPrice, goodInfo, null)
        }
    }

    /**
     * sourceId 1 comes from mCallback1 (top row, WEPAY) and 2 from mCallback2 (bottom row,
     * ALIPAY). Setting the LiveData sets bit 0x1 through onFieldChange, which swaps the selection
     * drawables. Without a view model the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            2 -> {
                val vm = mVm
                if (vm != null) {
                    vm.oPayChannel.value = PayChannel.ALIPAY
                }
            }
            1 -> {
                val vm = mVm
                if (vm != null) {
                    vm.oPayChannel.value = PayChannel.WEPAY
                }
            }
        }
    }

    /**
     * Tags are cleared once the views are taken from the array. The callbacks are created before
     * invalidateAll so the first full pass (bit 0x20) can attach them.
     */
    init {
        frameRoot = bindings[0] as FrameLayout
        frameRoot.tag = null
        linearRow = bindings[1] as LinearLayout
        linearRow.tag = null
        roundFrameTop = bindings[2] as QMUIRoundFrameLayout
        roundFrameTop.tag = null
        imageTop = bindings[3] as ImageView
        imageTop.tag = null
        roundFrameBottom = bindings[4] as QMUIRoundFrameLayout
        roundFrameBottom.tag = null
        imageBottom = bindings[5] as ImageView
        imageBottom.tag = null
        constraintRow = bindings[6] as ConstraintLayout
        constraintRow.tag = null
        payPrice.tag = null
        setRootTag(root)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Back action: it finishes the page's activity with RESULT_CANCELED, or only logs if that
     * activity is null or already finishing. invoke relies on setValue having stored a non-null
     * page, and executeBindings only hands the instance out in that case.
     */
    class Function0Impl : Function0<Unit> {
        private var value: VestBuyVipActivity? = null
        fun setValue(value: VestBuyVipActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.activity
            if (activity == null || activity.isFinishing) {
                AppLogger.log("IntentUtils activity is null or is finishing")
                return
            }
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    /**
     * Pay action, chosen from the selected good. Alipay renewal goods start a renewal flow, where
     * renewalScene "0" picks startRenewalPay and any other scene picks startRenewalSignPay. Member
     * type "5" pays at once through the selected channel, and other goods go through login with a
     * VipBuyAction. When no good is selected, nothing happens.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VestBuyVipActivity? = null
        fun setValue(value: VestBuyVipActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = value!!
            val vm = value.vipViewModel

            val goodInfo = vm.oSelectGood.value?.goodInfo

            if (goodInfo?.isAlipayRenewal == true) {
                // Renewal scene "0" and the other scenes start different renewal flows
                if (vm.oSelectGood.value?.goodInfo?.renewalScene == "0") {
                    AhzyVipFragment.startRenewalPay(value)
                } else {
                    AhzyVipFragment.startRenewalSignPay(value)
                }
            } else {
                val vmOSelectGoodValue = vm.oSelectGood.value
                val vmOSelectGoodData = vmOSelectGoodValue?.goodInfo
                vmOSelectGoodData?.let { goodInfoData ->
                    if (goodInfoData.isAlipayRenewal) {
                        if (goodInfoData.renewalScene == "0") {
                            AhzyVipFragment.startRenewalPay(value)
                        } else {
                            AhzyVipFragment.startRenewalSignPay(value)
                        }
                    } else {
                        if (goodInfoData.memberType == "5") {
                            // Member type "5" pays right away through the selected channel
                            vm.resetOrder(null)
                            val activity: FragmentActivity = value.requireActivity()
                            // The channel value is force-unwrapped, and a channel other than WEPAY
                            // or ALIPAY ends in InvalidParameterException.
                            val payChannel = vm.oPayChannel.value!!
                            val goodName = goodInfoData.name!!
                            val price = AhzyVipViewModel.calculatePrice(goodInfoData, false)
                            val callback = VipPayResultCallback(value)
                            when (payChannel) {
                                PayChannel.WEPAY -> {
                                    val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
                                    // Each click starts a new MainScope, with the task object used
                                    // as the coroutine block. Only the ALIPAY task is also given
                                    // the activity.
                                    MainScope().launch(
                                        block = AppContextPayTask(application, price, goodName, callback)
                                    )
                                }
                                PayChannel.ALIPAY -> {
                                    val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
                                    MainScope().launch(
                                        block = ActivityPayTask(application, price, goodName, callback, activity)
                                    )
                                }
                                else -> throw InvalidParameterException("unsupported pay channel")
                            }
                        } else {
                            // Other goods go through the login screen first
                            AhzyLoginActivity.startLogin(
                                value.loginLauncherLazy.value,
                                value.requireContext(),
                                VipBuyAction(value, goodInfoData)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The indices here match the casts in the primary constructor; for example, R.id.banner
         * maps to 8, which is passed up as the Banner.
         */
        private val sViewsWithIds = SparseIntArray()

        // Views that have ids but no bindings, mapped to their binding indices
        init {
            sViewsWithIds.put(R.id.banner, 8)
            sViewsWithIds.put(R.id.recycler_view, 9)
            sViewsWithIds.put(R.id.wechatPay, 10)
            sViewsWithIds.put(R.id.pay_unit, 11)
            sViewsWithIds.put(R.id.agree_policy, 12)
            sViewsWithIds.put(R.id.recheck, 13)
        }
    }
}
