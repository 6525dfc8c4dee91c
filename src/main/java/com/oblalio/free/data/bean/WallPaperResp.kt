/*
 * Parcelable wallpaper record with an id, a required url and an optional screenshot url.
 */
package com.oblalio.free.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WallPaperResp(
    val id: Int,
    val screenshotUrl: String? = null,
    val url: String
) : Parcelable
