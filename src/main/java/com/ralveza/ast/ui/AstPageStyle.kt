package com.ralveza.ast.ui

import android.graphics.Color

/** The status bar colour of the movie pages: their dark background. */
val color2: Int = Color.parseColor("#16161E")

/** The window style of the rank page (ViewUtil.setup): its status bar colour. */
val setupOption: Int = color2
