package com.obtanix.watchfreeskits.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One searched keyword and when it was last searched; id 0 makes a new row. */
@Entity(tableName = "query_history")
data class QueryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val str: String,
    val time: Long,
)
