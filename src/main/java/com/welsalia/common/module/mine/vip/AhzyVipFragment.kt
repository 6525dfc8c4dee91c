/*
 * Base fragment of the VIP purchase page, tying a subclass's views to an AhzyVipViewModel. Goods
 * flow from oGoodList into a one-column adapter; a tap calls selectGood, and the oSelectGood
 * update triggers a full rebind so the selected flag shows. Payment goes through startRenewalPay
 * and ends in handlePayResult, which stores the order number that the recheck view later queries.
 * The login launcher is registered in onViewCreated, before the page is STARTED, because
 * showLoginPrompt depends on it.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * Base of the VIP purchase page: the goods list (a tap selects), the selected product's price, the
 * pay channel, payment and its result, and a re-check of the last order.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Typed alias for viewModel; the companion functions use it through a star-projected fragment,
     * where it reads as AhzyVipViewModel.
     */
    val vipViewModel: VM get() = viewModel

    /** The login page's launcher; registered when the view is created. */
    val loginLauncherLazy = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    /** Whether the user must agree to the purchase policy on this page. */
    open fun isPolicyRequired(): Boolean = true

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getItemLayoutId(): Int

    abstract fun getItemSpacing(): Int

    abstract fun getAgreePolicyView(): CheckedTextView

    abstract fun getRecheckView(): TextView

    /**
     * Runs after the layout manager, spacing and adapter are set, so a subclass can change any of
     * them; empty by default.
     */
    open fun setupGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the observer after the fragment is CREATED delivers onCreate to it at once, which
        // registers the launcher. ActivityResultRegistry refuses registration once the owner is
        // STARTED, so this cannot move to onStart or later.
        lifecycle.addObserver(loginLauncherLazy.value)
        // The tap only changes view-model state; the list redraws through the oSelectGood observer
        // below.
        val adapter = object : CommonAdapter<GoodInfoWrap>(onItemClickListener = { _, _, item, _ -> vipViewModel.selectGood(item) }) {
            override fun getLayoutId(viewType: Int) = getItemLayoutId()

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val good = getItem(position)
                // select is the flag selectGood sets; isSelected lets the item layout's selectors
                // show the chosen row.
                holder.itemView.isSelected = good.select.get()
                // Layouts without vip_good_name skip the label. It uses the discount price: a good
                // named Month with discountPrice 9.9 reads Month ¥9.9, and one with no discount
                // and realPrice 30.0 reads Month ¥30.0.
                holder.itemView.findViewById<TextView>(R.id.vip_good_name)?.text =
                    "${good.goodInfo.name} ¥${AhzyVipViewModel.calculatePrice(good.goodInfo, false)}"
            }
        }
        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        // Span count 1 matches the single-column LinearLayoutManager.
        getRecyclerView().addItemDecoration(GridSpacingItemDecoration(1, getItemSpacing()))
        getRecyclerView().adapter = adapter
        setupGoodRecyclerView(getRecyclerView())
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not added twice after it is recreated.
        vipViewModel.oGoodList.observe(viewLifecycleOwner) { adapter.data = it }
        // Every row is rebound, because both the old and the new selection change their flag.
        vipViewModel.oSelectGood.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        getAgreePolicyView().isVisible = isPolicyRequired()
        // CheckedTextView does not toggle on its own, so the tap flips its checked state here.
        getAgreePolicyView().setOnClickListener { getAgreePolicyView().toggle() }
        getRecheckView().setOnClickListener { recheckOrder() }
        // The VIP state is fetched each time the view is created, with failures going to
        // VipInfoQueryErrorHandler. The cast only widens the type parameters so the handler
        // accepts this fragment.
        @Suppress("UNCHECKED_CAST")
        vipViewModel.vipInfoQuery().onError(VipInfoQueryErrorHandler(this as AhzyVipFragment<ViewBinding, AhzyVipViewModel>))
    }

    /** Asks the signed-out user to sign in, on the login page. */
    fun showLoginPrompt() {
        ToastUtils.show(this, "请先登录")
        // onLogin is null, so a successful sign-in only returns here and the user starts the
        // purchase again.
        loginLauncherLazy.value.launch(requireContext(), null)
    }

    /** Asks the app server again whether the last order was paid. */
    private fun recheckOrder() {
        // Without an order number stored on this page nothing is queried.
        val orderSn = vipViewModel.oOrderSn.value ?: return ToastUtils.show(this, "暂无订单")
        lifecycleScope.launch {
            val order = try {
                AhzyAdHelper.api.orderStatus(orderSn)
            } catch (e: Exception) {
                // A failed query shows a toast and leaves oOrderSn as it was.
                return@launch ToastUtils.show(this@AhzyVipFragment, "查询订单失败，请稍后再试")
            }
            // The recheck uses the same path as a fresh payment, so a paid order reloads the VIP
            // state and sets RESULT_OK.
            handlePayResult(this@AhzyVipFragment, order.isPaid, vipViewModel.oPayChannel.value?.ordinal, orderSn)
        }
    }

    /** Holds the VIP page's launcher for a screen that opens the page for a result. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /**
         * Null until the owner's onCreate has run; the result callback is empty, so results are
         * not handled here.
         */
        var launcher: ActivityResultLauncher<Intent>? = null
            private set

        override fun onCreate(owner: LifecycleOwner) {
            // The identity hash keeps the key unique for each observer on a shared registry.
            launcher = registry.register("ahzy_vip_${System.identityHashCode(this)}", owner,
                ActivityResultContracts.StartActivityForResult()) { }
        }
    }

    companion object {
        /** The end of a payment: a paid order reloads the user's VIP state; an unpaid one says so. */
        fun handlePayResult(fragment: AhzyVipFragment<*, *>, isSuccess: Boolean, payChannel: Int?, orderSn: String?) {
            // The order number is stored whether or not the payment succeeded, so an unpaid order
            // can be rechecked later.
            fragment.vipViewModel.resetOrder(orderSn)
            if (isSuccess) {
                ToastUtils.show(fragment, "支付成功")
                fragment.vipViewModel.vipInfoQuery()
                // activity is null once the fragment is detached, and then no result is set.
                fragment.activity?.setResult(Activity.RESULT_OK)
            } else {
                ToastUtils.show(fragment, "支付未完成")
            }
        }

        /** Pays the selected Alipay renewal product for the signed-in user. */
        fun startRenewalPay(fragment: AhzyVipFragment<*, *>) {
            // With no good selected the call does nothing.
            val good = fragment.vipViewModel.oSelectGood.value?.goodInfo ?: return
            // Checks run in order: a flagged renewal stops at a toast, then a missing user opens
            // the login page. Only a signed-in user reaches the Alipay call, which runs in the
            // fragment's scope and is cancelled with it.
            when {
                fragment.vipViewModel.alipayRenewalUnsupported -> ToastUtils.show(fragment, "请先安装支付宝")
                AhzyAdHelper.getCurrentUser(fragment.requireContext()) == null -> fragment.showLoginPrompt()
                else -> fragment.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    AhzyAdHelper.alipayBuy(fragment.requireActivity(), good,
                        VipPayStatusCallback(fragment as AhzyVipFragment<ViewBinding, AhzyVipViewModel>))
                }
            }
        }

        /** The renewal whose agreement is signed on the Alipay page as it is paid. */
        fun startRenewalSignPay(fragment: AhzyVipFragment<*, *>) = startRenewalPay(fragment)
    }
}
