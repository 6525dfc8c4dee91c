/*
 * Room row of t_statistics: an id the database assigns, five optional text fields, and a required
 * event time and version code.
 */
package com.welsalia.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One recorded statistics event, kept until it is uploaded. */
@Entity(tableName = "t_statistics")
class StatisticsEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var name: String? = null
    var action: String? = null
    var obj: String? = null
    var extra: String? = null
    var user: String? = null
    var time: Long = 0
    var versionCode: Int = 0
}
