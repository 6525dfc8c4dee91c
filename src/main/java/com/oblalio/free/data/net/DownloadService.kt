/*
 * Retrofit interface that fetches any absolute URL as a streamed body that the caller reads and
 * closes.
 */
package com.oblalio.free.data.net

import retrofit2.http.Streaming
import retrofit2.http.GET

import okhttp3.ResponseBody

import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url downloadUrl: String): ResponseBody
}
