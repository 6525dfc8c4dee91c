/*
 * Immutable user settings: id, numeric type, userOUID, login type and a recommendation switch.
 * Java callers see the getters as a() through e(), and toString labels the data UserConfig.
 */
package com.bytedance.sdk.djx.proguard.be

data class e(
    @get:JvmName("a")
    val userId: String,
    @get:JvmName("b")
    val userType: Int,
    @get:JvmName("c")
    val userOUID: String,
    @get:JvmName("d")
    val loginType: String,
    @get:JvmName("e")
    val recommendSwitch: Boolean,
) {

    override fun toString(): String {
        return "UserConfig(userId=$userId, userType=$userType, userOUID=$userOUID, loginType=$loginType, recommendSwitch=$recommendSwitch)"
    }
}
