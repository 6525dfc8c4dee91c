/*
 * request reports at once when everything is granted; otherwise it adds a view-less
 * RequestFragment that carries the list and the callback. From its first onStart the fragment
 * opens the settings page of each missing special permission in turn, and each return calls
 * askNext again. It then shows the system dialog for the missing normal permissions, and finish
 * reports the outcome and removes the fragment.
 */
package permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the permissions in [permissions]: special ones on their settings pages, one after the
 * other, then the others in the system dialog; the callback hears the outcome. Already granted
 * permissions are reported at once.
 */
class PermissionRequest(private val activity: FragmentActivity?) {
    val permissions: MutableList<String> = mutableListOf()

    fun request(callback: PermissionCallback) {
        // With no activity, nothing is asked and the callback is never called.
        val activity = activity ?: return
        val all = ArrayList(permissions)
        if (PermissionGrantChecker.isAllGranted(activity, all)) {
            callback.onPermissionGranted(all, true)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = all
        fragment.callback = callback
        // commitAllowingStateLoss lets this run even after the activity has saved its state; the
        // asking begins in the fragment's onStart.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    /** The screen-less fragment that asks and waits for the answers. */
    class RequestFragment : Fragment() {
        var permissions: ArrayList<String> = ArrayList()
        var callback: PermissionCallback? = null

        /**
         * Both launchers are registered in field initializers, before the fragment is created, as
         * registerForActivityResult requires.
         */
        private val settingsPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { askNext() }
        private val systemDialog = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finish() }
        /**
         * Each special permission is opened once. One that the user leaves denied is not asked for
         * again, so the sequence moves on.
         */
        private val specialAsked = HashSet<String>()

        private var started = false

        override fun onStart() {
            super.onStart()
            // onStart runs again each time a settings page or the dialog returns; the flag makes
            // the asking start only once.
            if (started) return
            started = true
            // A fragment rebuilt by the system has no callback, because only request sets it, so
            // the fragment removes itself without asking.
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss() else askNext()
        }

        private fun askNext() {
            val context = requireContext()
            val special = permissions.firstOrNull {
                PermissionGrantChecker.isSpecial(it) && it !in specialAsked && !PermissionGrantChecker.isGranted(context, it)
            }
            if (special != null) {
                specialAsked.add(special)
                settingsPage.launch(PermissionUtils.getSpecialIntent(context, special))
                return
            }
            val normal = permissions.filter { !PermissionGrantChecker.isSpecial(it) && !PermissionGrantChecker.isGranted(context, it) }
            if (normal.isEmpty()) finish() else systemDialog.launch(normal.toTypedArray())
        }

        private fun finish() {
            val activity = requireActivity()
            val denied = ArrayList(permissions.filter { !PermissionGrantChecker.isGranted(activity, it) })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val callback = callback ?: return
            if (denied.isEmpty()) {
                callback.onPermissionGranted(permissions, true)
            } else {
                // True only if no denied permission is special and none would show a rationale; a
                // single denied special permission makes it false.
                val alwaysDenied = denied.none {
                    PermissionGrantChecker.isSpecial(it) || ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                callback.onPermissionDenied(denied, alwaysDenied)
            }
        }
    }

    companion object {
        fun openPermissionSettings(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(PermissionUtils.getSettingsIntent(fragment.requireActivity(), permissions))
        }
    }
}
