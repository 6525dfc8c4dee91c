/*
 * Buffers statistics records in a local database and passes them to the client's upload hook in
 * batches. Both lateinit fields must be assigned before any method runs, because every path reads
 * the config or opens the database with the application context. saveEntity stamps each record
 * with user, time and version code, then inserts it. Before inserting, it uploads one batch if the
 * pending count has reached the batch size. uploadPending can merge device fields into each
 * record's extra JSON, uploads the records, and deletes the sent rows on success or when forced.
 */
package com.welsalia.statistics

import android.app.Application
import android.os.Build
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

internal object StatisticsReporter {

    internal lateinit var mStatisticsConfig: StatisticsConfig
    internal lateinit var mContext: Application

    fun addDeviceInfoToAll(entities: List<StatisticsEntity>) {
        entities.forEach {
            addDeviceInfo(it)
        }
    }

    /**
     * Device fields are merged into the existing extra JSON and overwrite keys with the same
     * names. A non-null extra that is not a JSON object makes the JSONObject constructor throw.
     */
    fun addDeviceInfo(it: StatisticsEntity) {
        // 添加设备信息
        val json = it.extra
        val obj = if (json != null) {
            JSONObject(json)
        } else {
            JSONObject()
        }
        obj.put("model", Build.MODEL)
        obj.put("board", Build.BOARD)
        obj.put("brand", Build.BRAND)
        obj.put("systemVersion", Build.VERSION.RELEASE)
        obj.put("androidVersion", Build.VERSION.SDK_INT)

        it.extra = obj.toString()
    }

    fun fillEntityMeta(entity: StatisticsEntity) {
        entity.user = mStatisticsConfig.clientInfo.getDeviceId2()
        // timeInMillis counts milliseconds since the epoch, so the locale passed here does not
        // change the stored value.
        entity.time = Calendar.getInstance(Locale.CHINA).timeInMillis
        entity.versionCode = mStatisticsConfig.clientInfo.getVersionCode()
    }

    suspend fun saveEntity(entity: StatisticsEntity, instant: Boolean = false) {
        try {
            val db = StatisticsDatabase.getInstance(mContext)
            val size = db.dao().countPending()
            if (!instant) {
                // With batchSize 50 and 50 pending rows, one batch is uploaded before this record
                // is inserted.
                if (size >= mStatisticsConfig.batchSize) {
                    uploadPending(isForce = false)
                }
            } else {
                // The instant path never uploads. Once the pending count reaches forceSize, it
                // discards every stored row before inserting.
                if (size >= mStatisticsConfig.forceSize) {
                    db.dao().clearAll()
                }
            }
            fillEntityMeta(entity)
            db.dao().insert(entity)
        } catch (e: Exception) {
            e.message
            // A failure is recorded as an "exception" row through the instant path, which never
            // uploads; a failure on that path is not recorded again.
            if (!instant) {
                val error = StatisticsEntity().apply {
                    this.name = "exception"
                    this.extra = """{"stackTrace": "${e.stackTraceToString()}"}"""
                }
                saveEntity(error, true)
            }
        }
    }

    private suspend fun uploadPending(
        entities: List<StatisticsEntity>? = null,
        isForce: Boolean = false
    ) {
        val db = StatisticsDatabase.getInstance(mContext)
        val list = entities ?: db.getPending(mStatisticsConfig.batchSize)
        if (list.isEmpty()) {
            return
        }
        if (mStatisticsConfig.attachDeviceInfo) addDeviceInfoToAll(list)
        val success = mStatisticsConfig.clientInfo.uploadStatistics(list)
        // Rows stay stored for a later retry only when an unforced upload fails.
        if (isForce || success) {
            for (entity in list) {
                db.dao().delete(entity.id!!)
            }
        }
    }

    suspend fun flushAll() {
        val db = StatisticsDatabase.getInstance(mContext)
        try {

            while (true) {
                val count = db.dao().countPending()
                if (count > 0) {
                    // Each forced pass deletes the batch it sent, whether or not the upload
                    // succeeded.
                    uploadPending(isForce = true)
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            e.stackTraceToString()
        }

    }

    suspend fun reportErrors() {
        val db = StatisticsDatabase.getInstance(mContext)
        try {
            val list = db.getByName("error")
            if (list.isNotEmpty()) {
                // Passing the list skips the batch-size query. Without force, these rows are
                // deleted only when the upload succeeds.
                uploadPending(list)
            }
        } catch (e: Exception) {
            e.stackTraceToString()
        }
    }
}
