/*
 * Builds an Intent for a target Activity from the Fragment, Activity or Context held in
 * mContentObj, then launches it. Callers set requestCode, flags and extras on an instance, or
 * merge pairs in with putExtras, and then call a public start method. Every start method funnels
 * into the private ten-argument startActivity, which resolves a Context, writes two animation
 * booleans into the bundle and builds the Intent. The companion then uses startActivityForResult
 * on a Fragment or Activity, plain startActivity on other Contexts, or a headless helper fragment
 * when a result callback is given.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.welsalia.modulecommon.base.FragmentAttachActivity
import logging.AppLogger
import java.io.Serializable
import java.security.InvalidParameterException

/**
 * mContentObj is only checked at launch time, where anything other than a Fragment, Activity or
 * Context throws InvalidParameterException.
 */
class ActivityStarter(
    val mContentObj: Any
) {
    /**
     * The default -1 is negative, and startActivityForResult delivers no result for a negative
     * request code.
     */
    var requestCode = -1
    /**
     * Zero means no flags are added; any other value is OR'd onto the Intent.
     */
    var flags: Int = 0
    /**
     * This bundle is mutated in place and shared by all launches from this instance, so keys
     * written by one start call remain for the next.
     */
    var extras: Bundle? = null

    /**
     * Only the fully qualified class name travels in the extras, so the receiving side must
     * resolve the fragment by name.
     */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        startFragmentByName(
            fragmentClass.name,
            FragmentAttachActivity::class.java,
            null
        )
    }

    fun startFragmentByName(fragmentName: String, targetActivity: Class<out Activity>, tag: String?) {
        // Extras are created lazily so the fragment keys can be stored even when putExtras was
        // never called.
        if (extras == null) {
            extras = Bundle()
        }
        extras!!.putString(INTENT_FRAGMENT_NAME, fragmentName)
        extras!!.putString(INTENT_FRAGMENT_TAG, tag)
        startActivity(
            mContentObj, targetActivity, extras, null, requestCode, flags, false, false, null, null
        )
    }

    fun startActivity(targetActivity: Class<out Activity>) {
        startActivity(targetActivity, null)
    }

    fun startActivity(
        targetActivity: Class<out Activity>, options: Bundle?
    ) {
        startActivity(
            mContentObj,
            targetActivity,
            extras,
            options,
            requestCode,
            flags,
            false,
            false,
            null,
            null
        )
    }

    /**
     * The public overloads always pass false for both animation flags and null for callback and
     * compat.
     */
    private fun startActivity(
        contextObj: Any,
        target: Class<out Activity>,
        bundle: Bundle?,
        options: Bundle?,
        requestCode: Int,
        flags: Int,
        openWithoutAnim: Boolean,
        closeWithoutAnim: Boolean,
        callback: ActivityResultCallback<ActivityResult>?,
        compat: ActivityOptionsCompat?
    ) {
        AppLogger.logger.log(
            "startActivity() called with: contextObj = [$contextObj], target = [$target], bundle = [$bundle], " +
                    "options = [$options], requestCode = [$requestCode], flags = [$flags], " +
                    "openWithoutAnim = [$openWithoutAnim], closeWithoutAnim = [$closeWithoutAnim]"
        )
        // A Fragment resolves to its host activity, which is null when the fragment is detached,
        // and that leads to the throw below.
        val context: Context? = when (contextObj) {
            is Fragment -> contextObj.activity
            is Activity -> contextObj
            is Context -> contextObj
            else -> null
        }
        if (context == null) {
            throw InvalidParameterException("\u4e0d\u5408\u6cd5\u7684contextObj-->$contextObj")
        }
        // When there are no extras the bundle is null, and neither animation key is sent.
        bundle?.putBoolean("open_without_anim", openWithoutAnim)
        bundle?.putBoolean("finish_without_anim", closeWithoutAnim)
        val intent = Intent(context, target)
        if (flags != 0) {
            intent.addFlags(flags)
        }
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The original contextObj is passed on, not the resolved Context, so dispatch can still
        // tell a Fragment from an Activity.
        dispatchStartActivity(contextObj, intent, options, requestCode, openWithoutAnim, callback, compat)
    }

    /**
     * 键值对添加，仅支持String/Boolean/Int/Parcelable/Serializable/List<T>/Enum 类型
     */
    fun putExtras(vararg data: Any) {
        val bundle = Bundle()
        // Arguments alternate key, value. For example, putExtras("id", 5, "name", "a") stores
        // putInt("id", 5) and putString("name", "a").
        for (i in data.indices step 2) {
            val key = data[i].toString()
            val value = data[i + 1]
            // CharSequence is checked before Serializable, so a String is stored as a string
            // rather than as a Serializable.
            if (value is CharSequence) {
                bundle.putString(key, value.toString())
            } else if (value is Boolean) {
                bundle.putBoolean(key, value)
            } else if (value is Int) {
                bundle.putInt(key, value)
            } else if (value is Parcelable) {
                bundle.putParcelable(key, value)
            } else if (value is Serializable) {
                bundle.putSerializable(key, value)
            } else if (value != null && value.javaClass.isEnum) {
                bundle.putSerializable(key, value as Serializable)
            } else if (value is List<*>) {
                // Only the first element decides the list type, and an empty list adds nothing.
                if (value.size > 0) {
                    if (value[0] is String) {
                        bundle.putStringArrayList(key, value as ArrayList<String>)
                    } else if (value[0] is Parcelable) {
                        bundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                    }
                }
            } else {
                value.toString()
            }
        }

        // Merging means a key that is already in extras is overwritten by the newer value.
        if (extras != null) {
            extras!!.putAll(bundle)
        } else {
            extras = bundle
        }
    }

    companion object {
        private val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
        private val INTENT_FRAGMENT_TAG = "INTENT_FRAGMENT_TAG"

        private fun dispatchStartActivity(
            contextObj: Any,
            intent: Intent,
            optionsBundle: Bundle?,
            requestCode: Int,
            openWithoutAnim: Boolean,
            callback: ActivityResultCallback<ActivityResult>?,
            compat: ActivityOptionsCompat?
        ) {
            startActivity(
                contextObj, intent, optionsBundle, requestCode, openWithoutAnim, callback, compat
            )
        }

        private fun startActivity(
            contextObj: Any,
            intent: Intent,
            optionsBundle: Bundle?,
            requestCode: Int,
            openWithoutAnim: Boolean,
            callback: ActivityResultCallback<ActivityResult>?,
            compat: ActivityOptionsCompat?
        ) {
            // Fragment is tested first and Activity before Context, because an Activity is also a
            // Context.
            if (contextObj is Fragment) {
                val fragment = contextObj
                if (callback != null) {
                    startActivityForResultFragment(fragment, callback, intent, compat)
                } else {
                    fragment.startActivityForResult(intent, requestCode, optionsBundle)
                    if (openWithoutAnim) {
                        AppLogger.logger.log("startActivity: fragment isOpenWithoutAnim")
                        val activity = fragment.activity
                        // Overriding with 0, 0 right after the start suppresses the transition
                        // animation.
                        activity?.overridePendingTransition(0, 0)
                    }
                }
            } else if (contextObj is Activity) {
                val activity = contextObj
                // A non-Fragment Activity that receives a callback ignores it and falls back to
                // requestCode.
                if (activity is FragmentActivity && callback != null) {
                    startActivityForResultFragment(activity, callback, intent, compat)
                } else {
                    activity.startActivityForResult(intent, requestCode, optionsBundle)
                    if (openWithoutAnim) {
                        AppLogger.logger.log("startActivity: Activity isOpenWithoutAnim")
                        activity.overridePendingTransition(0, 0)
                    }
                }
            } else if (contextObj is Context) {
                // On this path requestCode, options and the animation flag have no effect.
                contextObj.startActivity(intent)
            } else {
                throw InvalidParameterException("UnSupport context $contextObj")
            }
        }

        /**
         * Delivers the result through a temporary fragment instead of onActivityResult. Only a
         * FragmentActivity or a Fragment can host it.
         */
        fun startActivityForResultFragment(
            contextObj: Any,
            callback: ActivityResultCallback<ActivityResult>,
            intent: Intent,
            compat: ActivityOptionsCompat?
        ) {
            // For any other type the method returns without launching, so the callback never
            // fires.
            val fm: FragmentManager = when (contextObj) {
                is FragmentActivity -> {
                    contextObj.supportFragmentManager
                }
                is Fragment -> {
                    contextObj.childFragmentManager
                }
                else -> {
                    return
                }
            }
            val rootFragment = Fragment()
            // commit is asynchronous, so the registration below runs before the fragment is
            // created, which the Activity Result API requires.
            fm.beginTransaction().add(rootFragment, "activityResultFragment").commit()

            rootFragment.apply {
                val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // The helper fragment is removed before the result is forwarded, so each
                    // launch adds one fragment and removes it once.
                    fm.beginTransaction().remove(rootFragment).commit()
                    callback.onActivityResult(it)
                }
                // The launch waits until the helper fragment reaches CREATED, after the commit has
                // actually run.
                lifecycleScope.launchWhenCreated {
                    resultLauncher.launch(intent, compat)
                }
            }
        }
    }
}
