/*
 * Holds the album folder path, a subfolder inside the shared public Pictures directory.
 */
package app.file;

import android.os.Environment;

public final class StoragePaths {

    public static final String albumPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                    "/zywater";
}
