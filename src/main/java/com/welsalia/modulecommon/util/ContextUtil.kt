package com.welsalia.modulecommon.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The context of a screen (a fragment or an activity), and starting a page from it. */
object ContextUtil {
    fun getContext(owner: LifecycleOwner): Context = if (owner is Fragment) owner.requireContext() else owner as Context

    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        if (owner is Fragment) owner.startActivity(intent, options) else getContext(owner).startActivity(intent, options)
    }
}
