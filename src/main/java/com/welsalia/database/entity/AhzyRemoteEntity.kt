package com.welsalia.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of AhzyRemoteDao; Room needs its primary key. */
@Entity
data class AhzyRemoteEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
)
