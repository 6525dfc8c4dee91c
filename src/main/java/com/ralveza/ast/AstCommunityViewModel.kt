package com.ralveza.ast

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.CommunityDataBean
import di.KoinStarter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import api.AstApi

class AstCommunityViewModel(app: Application, savedStateHandle: SavedStateHandle, api: AstApi) : BaseViewModel(app) {
    /**
     * Starts as an empty list. It is kept out of the saved state: its beans are not parcelable, so
     * saving the screen's state would fail.
     */
    val data: MutableLiveData<List<CommunityDataBean>> = MutableLiveData(listOf())

    init {
        savedStateHandle.getLiveData<CommunityDataBean>("selectedVideo")
    }

    companion object {
        // 社区列表请求的 hashId
        val hashIds = arrayOf(
            "5n7Y3bT36dM",
            "ic6krKdqaQG",
            "YGAx2ZRMjtB",
            "Ft1tIA2hJKl",
            "DmXgS2oxDMH",
            "gZf5jaxeN9m",
            "fHWOg9XJucf"
        )

        // 随机昵称
        val nicknames = arrayOf(
            "小清新", "小可爱", "小仙女", "小鲜肉", "小潮男",
            "小公主", "小王子", "小猫咪", "小狗狗", "小蛋糕",
            "小甜心", "小萝莉", "小正太", "小霸王", "小美女",
            "小帅哥", "小天使", "小恶魔", "小宝贝", "小妖精",
            "小骚年", "小乖乖", "小幸运", "小逗比", "小霸道",
            "小仙子", "小魔女", "小魔王", "小天才", "小机灵鬼",
            "小调皮", "小淘气", "小咖啡", "小奶茶", "小冰淇淋",
            "小棉花", "小泡泡"
        )

        // 头像名称列表（assets/avatar 文件夹中的文件）
        val avatars: Array<String> =
            (KoinStarter.koinApplication ?: error("KoinApplication has not been started"))
                .koin.get<Context>().assets.list("avatar")!!
    }

    init {
        viewModelScope.launch {
            // The empty-list default keeps value non-null here. A restored, non-empty list skips
            // the requests.
            if (data.value!!.isNotEmpty()) return@launch
            // Starts one request per hashId at the same time. The results keep hashIds order.
            // If any request throws, nothing is stored.
            val responses = try {
                coroutineScope {
                    val deferredResults = hashIds.map { hashId ->
                        async { api.getMusicV1(hashId) }
                    }
                    deferredResults.awaitAll()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }

            // 将响应数据转换为 List<CommunityDataBean>，并随机分配昵称和头像
            val dataList = responses.map { response ->
                CommunityDataBean(
                    nickName = nicknames.random(),
                    avatar = avatars.random(),
                    astBaseBean = response
                )
            }

            // 更新 LiveData 数据
            data.value = dataList
        }
    }
}
