/*
 * Holds the download screen's state: inPlaying is backed by the SavedStateHandle key "inPlaying",
 * so it can come back after process recreation, and isEnabled starts out true.
 */
package com.oblalio.free.module.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

import java.io.File

class VestDownloadViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {
    val inPlaying: MutableLiveData<File?> = savedStateHandle.getLiveData("inPlaying")
    val isEnabled = MutableLiveData(true)
}
