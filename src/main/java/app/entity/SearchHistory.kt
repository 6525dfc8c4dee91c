package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索历史
 */
@Entity
data class SearchHistory(
    @PrimaryKey
    val content: String,
    val updateTime: Long,
)
