/*
 * Loads two tag lists and the videos for a chosen tag from AstApi into LiveData backed by
 * SavedStateHandle. Construction starts both tag requests, then fetches videos for the first tag
 * of tab 1. A failed request returns early and leaves the earlier value in place.
 */
package com.ralveza.ast.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.ChildTag
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.launch
import api.AstApi

/**model层
 */
class AstCategoryViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val api: AstApi
) : BaseViewModel(app) {

    val selectedTab = AstHomeViewModel.CheckPositionHolder<Int>(savedStateHandle, 0)

    val tab1Tags: MutableLiveData<List<ChildTag>?> = savedStateHandle.getLiveData("tab1TagList")
    val tab2Tags: MutableLiveData<List<ChildTag>?> = savedStateHandle.getLiveData("tab2TagList")
    val videoList: MutableLiveData<List<VideoRes>?> = savedStateHandle.getLiveData("dataList")

    init {
        // 初始化请求
        api.run {
            viewModelScope.launch {
                // The video load waits for this assignment because loadVideosForTag looks the tag
                // up in tab1Tags.
                tab1Tags.value =  try { getTab1Tags().data } catch (e: Exception) { return@launch }
                loadVideosForTag(0)
            }

            viewModelScope.launch {
                tab2Tags.value = try { getTab2Tags().data } catch (e: Exception) { return@launch }
            }
        }
    }

    var page = 0
    fun loadVideosForTag(
        index: Int,
    ){
        // A tab value of 0 selects tab1Tags and any other value selects tab2Tags. A null list
        // skips the load, while an index outside the list throws.
        val value = selectedTab.checkPositionData.value
        (if(value == 0) tab1Tags.value else tab2Tags.value)
            ?.get(index)?.hashid
            ?.let {
                viewModelScope.launch {
                    val data = try { api.getVideosByTag(id = it,limit = 10,offset = page).data } catch (e: Exception) { return@launch }

                    // Page 0 replaces the list. A later page appends to a copy, which assumes
                    // videoList already holds a list.
                    if(page == 0){
                        videoList.value = data.toMutableList()
                    }else{
                        val newData = mutableListOf<VideoRes>().apply {
                            addAll(videoList.value!!)
                            addAll(data)
                        }
                        videoList.value = newData
                    }

                }
            }
    }
}
