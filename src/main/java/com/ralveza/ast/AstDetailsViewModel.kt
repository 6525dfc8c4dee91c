/*
 * Holds the video passed to the details screen and, once on creation, requests a list of liked
 * videos into a LiveData.
 */
package com.ralveza.ast

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.launch
import api.AstApi
import kotlin.random.Random

class AstDetailsViewModel(app: Application, savedStateHandle: SavedStateHandle, api: AstApi) :
    BaseViewModel(app) {

    /**
     * Throws when the screen was started without a "videoRes" argument.
     */
    val videoRes = savedStateHandle.get<VideoRes>("videoRes")!!

    /**
     * Stays null until the request below succeeds.
     */
    val likes = savedStateHandle.getLiveData<List<VideoRes>>("like")

    init {

        Random.nextInt(999, 9999)
        viewModelScope.launch {
            try {
                val likesData = api.getMusicV1(AstApi.defaults["like"]!!, 3)
                likes.value = likesData.data
            } catch (e: Exception) {
                // Likes stay unset when the request fails.
            }
        }
    }
}
