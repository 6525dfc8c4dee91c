/*
 * Persists retry jobs through a DAO and replays them with handlers kept in memory per tag.
 * addRetry registers the handler and inserts a row on a GlobalScope coroutine; processRetryQueue
 * drops expired rows, then runs each row's handler, deleting the row on success or after its final
 * attempt and otherwise storing an incremented count. mRetryDao must be set before either call.
 */
package com.welsalia.retry

import android.app.Application
import com.welsalia.retry.db.entity.RetryEntity
import db.dao.RetryDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger

object RetryManager {
    lateinit var application: Application
    lateinit var mRetryDao: RetryDao

    private val retryActions = mutableMapOf<String, RetryAction>()

    suspend fun processRetryQueue() {
        val now = System.currentTimeMillis()
        // 先删除过期的数据
        mRetryDao.deleteExpired(now)

        mRetryDao.getAll().forEach { retryEntity ->
            val result = try {
                // A tag with no registered handler throws here and counts as a failure.
                retryActions[retryEntity.tag]!!.retry(retryEntity.data)
            } catch (e: Throwable) {
                false
            }
            if (result) {
                // 返回成功
                mRetryDao.delete(retryEntity.id!!)
            } else {
                // 返回失败
                if (retryEntity.retryCount < retryEntity.retryMaxCount - 1) {
                    // 可以重试
                    retryEntity.retryCount += 1
                    mRetryDao.update(retryEntity)
                } else {
                    // 大于重试次数，删除
                    mRetryDao.delete(retryEntity.id!!)
                }
            }
        }
    }

    fun addRetry(
        data: String,
        tag: String,
        retryAction: RetryAction
    ) {

        retryActions[tag] = retryAction

        val retryMaxCount = 10
        // Long.MAX_VALUE means no expiry, so the deadline stays Long.MAX_VALUE rather than
        // overflowing in liveTime + now.
        val liveTime = Long.MAX_VALUE

        GlobalScope.launch {
            try {
                val now = System.currentTimeMillis()
                val retryEntity = RetryEntity(
                    data = data,
                    tag = tag,
                    retryMaxCount = retryMaxCount,
                    creatTime = now,
                    deadline = if (liveTime != Long.MAX_VALUE) {
                        liveTime + now
                    } else {
                        Long.MAX_VALUE
                    }
                )
                mRetryDao.insert(retryEntity)
                AppLogger.logger.log("addRetryData success")
            } catch (e: Throwable) {
                AppLogger.logger.log("addRetryData fail: $e")
            }
        }
    }

    interface RetryAction {
        /**
         * 重/尝试
         * @return true 为成功
         */
        suspend fun retry(data: String?): Boolean
    }

}
