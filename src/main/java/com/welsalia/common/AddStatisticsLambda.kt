/*
 * Turns one statistics event into a StatisticsEntity and saves it through StatisticsReporter when
 * invoked. Name, action and object are clipped to their first 50 characters, and device info is
 * added only when requested.
 */
package com.welsalia.common

import com.welsalia.statistics.StatisticsReporter
import com.welsalia.statistics.db.entity.StatisticsEntity
import logging.AppLogger
import org.json.JSONObject

class AddStatisticsLambda(
    private val action: String?,
    private val name: String,
    private val obj: String?,
    private val extra: JSONObject?,
    private val withDeviceInfo: Boolean
) {
    suspend operator fun invoke() {
        AppLogger.logger.log("addStatistics, action: $action")
        StatisticsEntity().also { entity ->
            entity.name = if (name.length > 50) name.substring(0, 50) else name
            // The elvis operator binds tighter than >, so a null action compares as 0 and stays
            // null. A 60-character action keeps its first 50 characters.
            entity.action = if (action?.length ?: 0 > 50) action?.substring(0, 50) else action
            entity.obj = if (obj?.length ?: 0 > 50) obj?.substring(0, 50) else obj
            entity.extra = extra?.toString()
            if (withDeviceInfo) {
                StatisticsReporter.addDeviceInfo(entity)
            }
            StatisticsReporter.saveEntity(entity, false)
        }
    }
}
