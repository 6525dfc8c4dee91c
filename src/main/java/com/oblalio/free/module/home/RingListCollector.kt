package com.oblalio.free.module.home

import com.oblalio.free.data.bean.ring.RingListBean
import com.oblalio.free.data.net.Resource
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class RingListCollector(private val viewModel: VestHomeViewModel): FlowCollector<Resource<RingListBean<String>>> {
    override suspend fun emit(value: Resource<RingListBean<String>>) {
        // A null or empty payload posts nothing. Otherwise one random hot word replaces the shown one.
        value.data?.data?.takeIf { it.isNotEmpty() }?.let {
            viewModel.hotWord.value = it.random()
        }
        // Logged independently of the data, so one emission may do both.
        value.message?.let {
            AppLogger.log(it)
        }
    }
}
