package com.welsalia.statistics

/**
 * How the statistics module reports: upload a batch once batchSize rows wait; the instant path
 * drops everything once forceSize rows are stored.
 */
class StatisticsConfig(
    val clientInfo: ClientInfo,
    val batchSize: Int = 20,
    val forceSize: Int = 200,
    val attachDeviceInfo: Boolean = true,
)
