package com.oblalio.free.module.wallpaper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.oblalio.free.data.bean.Type
import com.oblalio.free.module.wallpaper.WallPaperSquareFragment.Companion.startPage
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import logging.AppLogger

class WallPaperSquareViewModel(
    app: Application,
    val dataSource: RingApiBundle
) : MYBaseListViewModel<Type>(app) {

    val typeLiveData = MutableLiveData<List<Type>>()

    private var changeTabAction: ((Int) -> Unit)? = null

    fun setChangeTabAction(changeTabAction: (Int) -> Unit) {
        this.changeTabAction = changeTabAction
    }

    /**
     * Returns types in server order without the reordering done in init. Null data gives an empty
     * list.
     */
    override suspend fun loadData(): List<Type> {
        val api = dataSource.ringApi.fetchType(
            type = "STATIC_WALLPAPER",
            packetSha = "R0TWeX5iUY0WR3X1XoYd55Pb1Wa22n",
            page = startPage + 1,
            size = 10,
        )
        return api.data?.typeList ?: emptyList()
    }

    init {

        // The request starts once, when the view model is created.
        val coroutine = launchOnIO {
            dataSource.ringApi.fetchType(
                type = "STATIC_WALLPAPER",
                packetSha = "R0TWeX5iUY0WR3X1XoYd55Pb1Wa22n",
                page = startPage + 1,
                size = 10,
            )
        }
        coroutine.onSuccess { api ->
            typeLiveData.value = emptyList()
            // A null response or null data gives an empty list. The tenth type is moved only when
            // the page holds at least ten types, and page_size 10 returns at most ten.
            val list = api?.data?.typeList?.toMutableList() ?: mutableListOf()
            // Move the tenth type to the front
            if (list.size > 9) list.add(0, list.removeAt(9))
            typeLiveData.postValue(list)
        }
        // Failures are only logged, and typeLiveData then never gets a list.
        coroutine.onError {
            AppLogger.e(it)
        }
    }
}
