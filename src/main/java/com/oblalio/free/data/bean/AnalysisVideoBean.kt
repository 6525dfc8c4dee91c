package com.oblalio.free.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The analysed video of an AnalysisDataResult. */
@Parcelize
class AnalysisVideoBean : Parcelable
