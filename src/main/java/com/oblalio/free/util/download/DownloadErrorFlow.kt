package com.oblalio.free.util.download

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对Flow异常的额外处理：删除下载失败的文件，并发送异常
 */
fun DownloadErrorFlow(file: File): suspend FlowCollector<DownloadState>.(Throwable) -> Unit = {
    file.delete()
    emit(DownloadState.Error(it))
}
