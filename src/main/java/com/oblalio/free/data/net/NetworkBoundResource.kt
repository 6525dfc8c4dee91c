/*
 * Turns a cache-plus-network fetch into a cold Flow of Resource states. Collecting emits loading
 * with no data, reads the cache through loadFromDb, and emits loading again with that cached value
 * before it calls createCall. A failed bean or any exception yields error carrying the cached
 * value. A result equal to the cache yields success without saving; otherwise the result goes
 * through saveCallResult and is reread before success. LocalOnlyResource keeps the cache in a
 * field, while FileBackedResource writes it to a Json file.
 */
package com.oblalio.free.data.net

import com.google.gson.Gson
import com.oblalio.free.data.bean.IBaseBean
import com.oblalio.free.data.source.JsonCache
import com.oblalio.free.data.source.writeCache

import app.di2.DiModules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.koin.core.context.GlobalContext

import java.io.File

import logging.AppLogger

/**
 * @param ResultType 作为结果来源
 * @param RequestType 网络请求返回的数据类型
 * 为网络接口封装一个统一父类，子类提供[createCall]、[saveCallResult]、[loadFromDb]具体实现
 *
 * 状态采集：success，  error，  loading
 */
abstract class NetworkBoundResource<ResultType, RequestType> : Flow<Resource<ResultType>> {

    /**
     * Each collection reruns the whole sequence, including a new network call.
     */
    override suspend fun collect(collector: FlowCollector<Resource<ResultType>>) {
        collectResource(collector)
    }

    private suspend fun collectResource(collector: FlowCollector<Resource<ResultType>>) {
        //loading
        collector.emit(Resource.loading(null))
        //读。读取本地数据试图
        val result = loadFromDb()
        //取。尝试获取数据更新数据
        fetchAndEmit(collector, result)
    }

    /**
     * Can be called directly with an already loaded result, which skips the first null loading
     * emit and the first cache read.
     */
    suspend fun fetchAndEmit(collector: FlowCollector<Resource<ResultType>>, result: ResultType?) {
        //带着本地数据再发一次 loading
        collector.emit(Resource.loading(result))
        //试图从网络获取数据。
        try {
            createCall().apply {
                //检测结果是否成功
                if (isSuccess().not()) {
                    collector.emit(Resource.error(message(), result))
                    return
                }
                // Once isSuccess() holds, data() must not be null; a null throws here and is
                // reported as an error by the catch below.
                val remoteData = data()!!
                // Compared with equals, so data classes match by content, and an unchanged payload
                // causes no write.
                if (remoteData == result) {
                    //数据库中的数据和网络的数据相等，不用再入数据库了
                    collector.emit(Resource.success(result))
                    return
                }
                //关键步骤，数据库更新
                saveCallResult(remoteData)
                //保存后重新读取本地数据
                val newResult = loadFromDb()
                //拿着最新数据，给下游一次success回调
                collector.emit(Resource.success(newResult, message()))
            }
        } catch (e: Exception) {
            //出现异常，记录并发出 error
            AppLogger.logError(e)
            collector.emit(Resource.error(e.message ?: "未知错误", result))
        }
    }

    /**
     * @return 读取本地的最新数据
     */
    abstract suspend fun loadFromDb(): ResultType?

    /**
     * @param item 网络返回的数据，写入本地
     */
    abstract suspend fun saveCallResult(item: @JvmSuppressWildcards RequestType)

    /**
     * @return 网络请求的结果
     */
    abstract suspend fun createCall(): IBaseBean<RequestType>

    /**
     * 只在内存中保存数据的实现。
     */
    abstract class LocalOnlyResource<RequestType> :
        NetworkBoundResource<RequestType, RequestType>() {
        // Held only in this object, so every new instance starts with null and no cached data.
        var value: RequestType? = null

        override suspend fun saveCallResult(item: RequestType) {
            value = item
        }

        override suspend fun loadFromDb(): RequestType? {
            return value
        }
    }

    /**
     * 以 Json 文件缓存数据的实现。
     */
    abstract class FileBackedResource<RequestType>(fileName: String) :
        NetworkBoundResource<RequestType, RequestType>() {

        /**
         * Built at construction from Koin's global container, so Koin must already hold the
         * fileDirQualifier File and a Gson.
         */
        val source: JsonCache<RequestType> = JsonCache(
            fileName,
            GlobalContext.get().get<File>(DiModules.fileDirQualifier),
            GlobalContext.get().get<Gson>()
        )

        /**
         * loadFromDb stays abstract here, so subclasses decide how the cache file is read back.
         */
        override suspend fun saveCallResult(item: RequestType) {
            source.writeCache(item)
        }
    }
}
