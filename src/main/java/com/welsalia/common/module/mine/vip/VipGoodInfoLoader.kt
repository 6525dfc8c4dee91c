/*
 * Builds the VIP product list for the view model and returns the product that should start
 * selected. It reads an optional product-group key from remote config, queries BUY_DURATION
 * products for that group, wraps each product, and stores the wraps in viewModel.goodInfoWrapList.
 * Alipay renewal products are then checked with the service when Alipay is supported; otherwise
 * the view model is flagged. The returned wrap also has its select flag set.
 */
package com.welsalia.common.module.mine.vip

import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 会员商品信息加载器
 */
class VipGoodInfoLoader(private val viewModel: AhzyVipViewModel) :
    suspend (CoroutineScope) -> GoodInfoWrap? {

    override suspend operator fun invoke(scope: CoroutineScope): GoodInfoWrap? {
        var gravityAdPlanGoodJson: JSONObject? = null
        // Any failure while reading or parsing the config JSON gives a null group instead of
        // stopping the load.
        val gravityAdPlanGoodGroup = try {
            val adPlanGoodGroupJSON =
                ConfigUtil.getString("gravity_ad_plan_good_group_json")
            if (adPlanGoodGroupJSON != null) {
                val adPlanIdTmp = gravityAdPlanGoodJson?.getJSONObject("user_info")
                    ?.getString("advertiser_id")
                if (gravityAdPlanGoodJson != null && adPlanIdTmp != null) {
                    JSONObject(adPlanGoodGroupJSON).getString(adPlanIdTmp)
                } else null
            } else null
        } catch (e: Throwable) {
            null
        }

        val goodInfoWrapItemType = "BUY_DURATION"
        val goodInfoList =
            mutableListOf<GoodInfo>()
        // A single type is queried here; the loop appends each type's results in order.
        val types = setOf(goodInfoWrapItemType)
        for (type in types) {
            val tmp = AhzyAdHelper.queryGoodInfos(gravityAdPlanGoodGroup, type)
            goodInfoList.addAll(tmp)
        }

        var result: GoodInfoWrap? = null
        val goodInfoWrap = goodInfoList.map { goodInfo ->
            GoodInfoWrap(goodInfo).apply {
                // Only the first product with selectedSwitch true is marked and returned. For
                // example, flags [false, true, true] select index 1 and leave index 2 unselected.
                if (result == null && goodInfo.selectedSwitch == true) {
                    select.set(true)
                    result = this
                }
            }
        }
        viewModel.goodInfoWrapList = goodInfoWrap
        val alipayRenewalGoodIds =
            viewModel.goodInfoWrapList!!.filter { it.goodInfo.isAlipayRenewal }
                .map { it.goodInfo.id }

        if (alipayRenewalGoodIds.isNotEmpty()) {
            if (AhzyAdHelper.isAlipaySupported(viewModel.app)) {
                // A renewal product whose id is missing from the returned list loses its discount:
                // discountPrice becomes realPrice. For example, with ids [7, 9] and [9] returned,
                // product 7 is reset.
                val deadlineGoodIds = AhzyAdHelper.checkAlipayRenewal(alipayRenewalGoodIds)
                viewModel.goodInfoWrapList?.filter { it.goodInfo.isAlipayRenewal }
                    ?.forEach {
                        if (!deadlineGoodIds.contains(it.goodInfo.id)) {
                            it.goodInfo.discountPrice = it.goodInfo.realPrice
                        }
                    }
            } else {
                // Prices are left as they are; the flag records that Alipay renewal is unavailable
                // on this device.
                viewModel.alipayRenewalUnsupported = true
            }
        }

        // With nothing preselected, the first product is selected; an empty list selects none.
        if (result == null) {
            result = viewModel.goodInfoWrapList!!.firstOrNull()
            result?.select?.set(true)
        }
        return result
    }
}
