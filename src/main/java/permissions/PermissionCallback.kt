package permissions

/** Hears the outcome of a permission request. */
interface PermissionCallback {
    /** isAll: every requested permission is granted. */
    fun onPermissionGranted(permissions: ArrayList<String>, isAll: Boolean)

    /** isAlwaysDenied: the user asked not to be asked again, so only the settings page can grant them. */
    fun onPermissionDenied(permissions: ArrayList<String>, isAlwaysDenied: Boolean)
}
