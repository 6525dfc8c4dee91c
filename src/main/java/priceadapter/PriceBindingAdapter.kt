/*
 * Fills a TextView from a GoodInfo through AhzyVipViewModel.calculatePrice.
 */
package priceadapter

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The VIP page's price binding: what the product costs, as a plain number; the real price when asked. */
object PriceBindingAdapter {
    @JvmStatic
    fun bindPrice(view: TextView, goodInfo: GoodInfo?, realPrice: Boolean?) {
        // A null goodInfo clears the text, and a null realPrice counts as false.
        view.text = goodInfo?.let { AhzyVipViewModel.calculatePrice(it, realPrice == true).toString() } ?: ""
    }
}
