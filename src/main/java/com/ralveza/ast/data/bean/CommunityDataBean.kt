/*
 * Pairs a nickname and avatar with wrapped VideoRes data; share defaults to a random value in
 * [1.0, 9.0).
 */
package com.ralveza.ast.data.bean

import kotlin.random.Random

data class CommunityDataBean(
    val nickName: String, val avatar: String,
    val astBaseBean: AstBaseBean<MutableList<VideoRes>>,
    val share: Double = Random.nextDouble(1.0, 9.0)
) {
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    val head = "file:///android_asset/avatar/$avatar"
}
