/*
 * Holds one video entry as a parcelable data class whose id field is returned as its IIdBean
 * identifier.
 */
package com.oblalio.free.data.bean.video

import android.os.Parcelable
import com.oblalio.free.data.bean.IIdBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoBean(
    val id: String,
    val nm: String,
    val pvaurl: String,
    val pvurl: String,
    val url: String,
    val size: Long,
) : IIdBean, Parcelable {
    override fun id(): String {
        return id
    }
}
