/*
 * Supplies StatisticsReporter's ClientInfo through the application object: an encoded device id,
 * the version code, and an upload that reports success as a Boolean.
 */
package com.welsalia.common

import com.welsalia.base.util.DeviceInfo
import com.welsalia.common.util.StringCodec
import com.welsalia.statistics.ClientInfo
import com.welsalia.statistics.db.entity.StatisticsEntity
import logging.AppLogger

class StatisticsUploader(private val application: LiveDataObserver) :
    ClientInfo {
    override fun getDeviceId2(): String {
        val deviceId = DeviceInfo.getDeviceId(application)
        return StringCodec.encode(deviceId)
    }

    /**
     * Returns true only if upload returns without throwing. Any Exception is logged and turned
     * into false.
     */
    override suspend fun uploadStatistics(statisticsList: List<StatisticsEntity>): Boolean {
        return try {
            application.api.value.upload(statisticsList, AdHelper.getAppKey(application))
            true
        } catch (e: Exception) {
            AppLogger.logger.log("upload statisticsEntity fail: $e")
            false
        }
    }

    override fun getVersionCode(): Int {
        return application.getVersionCode()
    }
}
