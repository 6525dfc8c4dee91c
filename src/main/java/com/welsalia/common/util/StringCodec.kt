/*
 * Encodes text for use in URLs. For example, "hi?" gives aGk_, because the URL-safe alphabet puts
 * - and _ where plain Base64 has + and /.
 */
package com.welsalia.common.util

import android.util.Base64

object StringCodec {
    /** URL-safe Base64 of the UTF-8 bytes, without padding or line breaks. */
    fun encode(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
