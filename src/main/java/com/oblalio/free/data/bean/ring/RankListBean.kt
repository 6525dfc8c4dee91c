/*
 * Holds a parcelable ranking entry whose images are string URIs. Its secondary constructor turns
 * drawable resource ids into android.resource URIs through the Koin Context, so Koin must be
 * started before that constructor runs.
 */
package com.oblalio.free.data.bean.ring

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.oblalio.free.data.bean.IIdBean
import org.koin.core.context.GlobalContext
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankListBean(
    val id: String,
    val simg: String,
    val name: String,
    val detailImage: String?,

    val dataList: List<RingDataBean>? = null
) : IIdBean, Parcelable {
    override fun id() = id

    /**
     * A detailImage of 0 means no image: it becomes null instead of a URI.
     */
    constructor(
        id: String,
        @DrawableRes simg: Int,
        name: String = "",
        @DrawableRes detailImage: Int = 0,
        dataList: List<RingDataBean>? = null
    ) : this(
        id,
        simg.toUri(),
        name,
        detailImage.takeIf { it != 0 }?.toUri(),
        dataList
    )
}

// Builds an android.resource URI for a drawable resource id using the Koin-provided Context.
private fun Int.toUri(): String {
    val koin = GlobalContext.getOrNull()
        ?: throw IllegalStateException("KoinApplication has not been started")
    val context = koin.get<Context>()
    return "android.resource://" + context.packageName + '/' + this
}
