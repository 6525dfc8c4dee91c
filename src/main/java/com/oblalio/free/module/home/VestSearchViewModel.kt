/*
 * Holds the search screen's state. The input word and hot word live in the SavedStateHandle, so
 * they can arrive as intent extras under "input" and "hotWord". Each load asks the ring API for
 * one page of 20 results for the current input, and emptyState is refreshed after the parent
 * stores the list.
 */
package com.oblalio.free.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.LoadType
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.RingHotWordSource
import com.oblalio.free.module.home.new_file.NewRingtoneListViewModel
import kotlinx.coroutines.launch

class VestSearchViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: RingApiBundle,
) : NewRingtoneListViewModel(
    app,
    savedStateHandle,
    dataSource,
) {

    /**
     * Both values read "" when their key is absent, and writes persist in the handle.
     */
    val hotWord = savedStateHandle.getLiveData("hotWord", "")
    val inputWord = savedStateHandle.getLiveData(VestSearchFragment.INTENT_INPUT, "")


    /**
     * Computed once at construction; onDataLoaded keeps it current afterwards.
     */
    val emptyState = MutableLiveData(dataList.isEmpty())

    /** The results show (instead of the random lists) once a search ran. */
    val searching = MutableLiveData(false)

    init {

        if (hotWord.value.isNullOrEmpty()) {
            viewModelScope.launch {
                RingHotWordSource(dataSource).collect {
                    // Each emission replaces the hot word. An empty or missing list gives null
                    // from randomOrNull, which becomes "".
                    hotWord.value = it.data?.data?.randomOrNull() ?: ""
                }
            }
        }
    }

    override suspend fun loadData(): List<RingDataBean> {
        // A null input is searched as the empty string; page comes from the parent.
        val input = inputWord.value ?: ""
        val response =
            dataSource.ringApi.searchRing(input, page, 20)
        return response.data.data ?: emptyList()
    }

    override fun loadDataAsync() {
    }

    override fun onDataLoaded(list: List<RingDataBean>?, loadType: LoadType) {
        super.onDataLoaded(list, loadType)

        // postValue also works off the main thread. It runs after super, so dataList already holds
        // the new list.
        emptyState.postValue(dataList.isEmpty())
    }

}
