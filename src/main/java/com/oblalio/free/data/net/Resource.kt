/*
 * Immutable status-plus-payload value emitted by NetworkBoundResource; the factories fix the
 * status and leave the message null except in error and two-argument success.
 */
package com.oblalio.free.data.net

/**
 * data 和 message 有可能同时有值，即 ERROR 且有 data 的状态。
 */
data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> success(data: T?, msg: String?): Resource<T> {
            return Resource(Status.SUCCESS, data, msg)
        }

        /**
         * The message comes first here, unlike the argument order of success.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
