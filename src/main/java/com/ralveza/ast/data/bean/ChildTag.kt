/*
 * Parcelable holder of an integer id and hashid string, with parcel code generated by Parcelize.
 */
package com.ralveza.ast.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildTag(
    val id: Int,
    val hashid: String
) : Parcelable
