/*
 * A Parcelable pair of an AnalysisVideoBean and its type string.
 */
package com.oblalio.free.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisDataResult(
    var content: AnalysisVideoBean,
    var type: String
) : Parcelable
