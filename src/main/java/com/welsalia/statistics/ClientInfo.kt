/*
 * The host app implements this and passes it in through StatisticsConfig; uploadStatistics
 * suspends and answers with a Boolean for the batch.
 */
package com.welsalia.statistics

import com.welsalia.statistics.db.entity.StatisticsEntity

/** What the host app gives the statistics module: who the user is, its version, and the upload. */
interface ClientInfo {
    fun getDeviceId2(): String

    suspend fun uploadStatistics(statisticsList: List<StatisticsEntity>): Boolean

    fun getVersionCode(): Int
}
