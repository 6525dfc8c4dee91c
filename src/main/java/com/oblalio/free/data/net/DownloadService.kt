package com.oblalio.free.data.net

import o00oo00O.o00000OO_2
import o00oo00O.o00O0O_2

import okhttp3.ResponseBody

import retrofit2.http.Url

interface DownloadService {
    @o00000OO_2
    @o00O0O_2
    suspend fun download(@Url downloadUrl: String): ResponseBody
}
