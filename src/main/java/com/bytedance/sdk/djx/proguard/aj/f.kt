/*
 * Immutable favor event that pairs a drama id with its new favor state, printed as
 * BEDramaFavorAction.
 */
package com.bytedance.sdk.djx.proguard.aj

import com.bytedance.sdk.djx.proguard.bg.a_2

data class f(
    @get:JvmName("a")
    val dramaId: Long,
    @get:JvmName("b")
    val isFavor: Boolean,
) : a_2() {

    override fun toString(): String {
        return "BEDramaFavorAction(dramaId=$dramaId, isFavor=$isFavor)"
    }
}
