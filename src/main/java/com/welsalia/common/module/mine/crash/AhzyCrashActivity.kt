package com.welsalia.common.module.mine.crash

import androidx.appcompat.app.AppCompatActivity

/** The crash report page; its copy button (listeners.ActionClickListener, action 0) copies the report from this screen. */
class AhzyCrashActivity : AppCompatActivity()
