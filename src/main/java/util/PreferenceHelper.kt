/*
 * get and put first turn their target into a Context, then use the package-named file from
 * preferences. Without a Context, get returns the default and put does nothing. The default's
 * runtime type picks the getter, and the value's type picks the setter.
 */
package util

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The app's settings: one SharedPreferences file (named after the package) for every key, read
 * and written from a Context, Fragment, Dialog or View.
 */
object PreferenceHelper {

    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * A Fragment that is not attached has no context, so it yields null as well.
     */
    private fun contextOf(target: Any?): Context? = when (target) {
        is Context -> target
        is Fragment -> target.context
        is Dialog -> target.context
        is View -> target.context
        else -> null
    }

    /** The stored value of the default's type, or the default when there is none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(target: Any?, key: String, default: T): T {
        val prefs = contextOf(target)?.let { preferences(it) } ?: return default
        if (!prefs.contains(key)) return default
        // A stored value of a different type from the default makes the typed getter throw
        // ClassCastException. A null default is read as a String.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    @JvmStatic
    fun put(target: Any?, key: String, value: Any?) {
        val context = contextOf(target) ?: return
        val editor = preferences(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }
}
