/*
 * Parcelable ring entry whose identity rests only on id, so beans that differ only in title or
 * URLs count as equal.
 */
package com.oblalio.free.data.bean.ring

import android.os.Parcelable
import com.oblalio.free.data.bean.IIdBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class RingDataBean(
    val id: String,
    val title: String,
    val imgurl: String,
    val audiourl: String
) : IIdBean, Parcelable {
    override fun id() = id

    /**
     * Title, imgurl and audiourl are ignored here to match hashCode, which uses id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RingDataBean) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "RingDataBean(id=$id, title=$title, imgurl=$imgurl, audiourl=$audiourl)"
    }
}
