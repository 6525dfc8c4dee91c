/*
 * Immutable like event holding a drama id, a drama index and the liked state, with Java getters
 * a(), b() and c().
 */
package com.bytedance.sdk.djx.proguard.aj

import com.bytedance.sdk.djx.proguard.bg.a_2

data class g(
    @get:JvmName("a")
    val dramaId: Long,
    @get:JvmName("b")
    val dramaIndex: Int,
    @get:JvmName("c")
    val isLiked: Boolean,
) : a_2() {

    override fun toString(): String {
        return "BEDramaLikeAction(dramaId=$dramaId, dramaIndex=$dramaIndex, isLiked=$isLiked)"
    }
}
