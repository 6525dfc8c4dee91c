package com.welsalia.common

/** Parameters the host application gives the common module. */
interface IAhzyParamsProvider {
    fun isDebug()
}
