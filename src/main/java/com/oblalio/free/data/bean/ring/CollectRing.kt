package com.oblalio.free.data.bean.ring

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * collectId stays null until insert so Room assigns it (the insert sets it here); id is not a key and may repeat.
 */
@Entity(tableName = "table_ahzy_collect")
@Parcelize
data class CollectRing(
    @PrimaryKey(autoGenerate = true)
    var collectId: Long? = null,
    val id : String ?= null,
    val title: String? = null,
    val imgurl: String? = null,
    val audiourl: String? = null,
) : Parcelable
