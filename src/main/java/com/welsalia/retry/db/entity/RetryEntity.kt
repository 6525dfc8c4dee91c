package com.welsalia.retry.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A failed operation kept for retrying until its deadline (column expireTime). */
@Entity(tableName = "t_retry")
data class RetryEntity(
    val data: String,
    val tag: String,
    val retryMaxCount: Int,
    val creatTime: Long,
    @ColumnInfo(name = "expireTime")
    val deadline: Long,
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var retryCount: Int = 0,
)
