/*
 * Lets callers pass an activity or a fragment alike as the owner of a screen.
 */
package com.welsalia.modulecommon.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** The context of a screen (an activity or a fragment), and starting an activity from it. */
object ContextUtil {
    /**
     * A Fragment gives requireContext, which throws while it is detached. Any other owner must be
     * a Context, or the cast throws.
     */
    @JvmStatic
    fun getContext(owner: Any): Context = if (owner is Fragment) owner.requireContext() else owner as Context

    @JvmStatic
    fun startActivity(owner: Any, intent: Intent, options: Bundle?) {
        if (owner is Fragment) owner.startActivity(intent, options) else (owner as Context).startActivity(intent, options)
    }
}
