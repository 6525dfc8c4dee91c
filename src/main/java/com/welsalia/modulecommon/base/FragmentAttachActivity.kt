/*
 * Builds the named fragment only on a fresh start and puts it into the window's content frame. A
 * launch without extras or without a name closes the activity at once.
 */
package com.welsalia.modulecommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The one host activity of the fragment screens: ActivityStarter puts the fragment's class name
 * (and an optional tag) into the extras; the fragment gets all the extras as its arguments.
 */
class FragmentAttachActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt activity finds the restored fragment in the same content frame.
        if (savedInstanceState != null) return
        val extras = intent.extras ?: return finish()
        val name = extras.getString(INTENT_FRAGMENT_NAME) ?: return finish()
        // The name must be a fully qualified fragment class that the activity's class loader can
        // find, with a no-argument constructor, or instantiation throws.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        // The arguments are the whole bundle, so they also carry the name and tag keys.
        fragment.arguments = extras
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, extras.getString(INTENT_FRAGMENT_TAG))
            .commit()
    }

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
        const val INTENT_FRAGMENT_TAG = "INTENT_FRAGMENT_TAG"
    }
}
