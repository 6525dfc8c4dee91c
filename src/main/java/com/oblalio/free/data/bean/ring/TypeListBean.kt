/*
 * Holds a parcelable list entry whose images are stored as URI strings. The secondary constructor
 * takes drawable resource ids and turns them into android.resource URIs through the Context held
 * by Koin.
 */
package com.oblalio.free.data.bean.ring

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.oblalio.free.data.bean.IIdBean
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

@Parcelize
data class TypeListBean(
    val id: String,
    val simg: String,
    val name: String,
    val detailImage: String?
) : IIdBean, Parcelable {

    override fun id() = id

    constructor(
        id: String,
        @DrawableRes
        simg: Int,
        name: String = "",
        @DrawableRes
        detailImage: Int = 0
    ) : this(
        id,
        resourceUri(simg),
        name,
        if (detailImage != 0) resourceUri(detailImage) else null
    )

    companion object {
        // Builds an android.resource:// URI for a drawable of this app's package.
        private fun resourceUri(res: Int): String {
            // Koin must already be started before this constructor runs, or building the bean
            // throws IllegalStateException.
            val koin = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            val context = koin.get<Context>()

            return "android.resource://" +
                    context.packageName + "/" + res
        }
    }
}
