/*
 * Turns a user into the VIP label text. Null or non-VIP users get a fixed members-only label, and
 * VIP users get their expiry date.
 */
package com.oblalio.free.module.mine

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Locale

class VipExpireDateFormatter : Function<User?, String?> {
    override fun apply(input: User?): String? {
        // A null user or a null mStatus both count as not VIP.
        val isVip = input?.mStatus == true
        return if (!isVip) "会员专享"
        else {
            // Throws if expireTime is null or does not start with a yyyy-MM-dd date.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(input!!.expireTime!!)
            date?.let { SimpleDateFormat("会员于 yyyy-MM-dd 到期", Locale.CHINA).format(it) }
        }
    }
}
