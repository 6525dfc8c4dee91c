/*
 * Download updates: a progress percentage, a failure cause, or the finished file.
 */
package com.oblalio.free.util.download

import java.io.File

// 下载状态：进度、错误或已完成的文件
sealed class DownloadState {
    data class Progress(val value: Int) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
    data class Done(val file: File) : DownloadState()
}
