/*
 * Builds the MediaStore row for a saved mp4 video, taking its title, display name and size from
 * the file and every date field from the single time passed in.
 */
package app.file;

import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class VideoContentValues {

    /* Builds the media store values for a saved mp4 video */
    public static ContentValues buildVideoValues(
            FragmentActivity activity, File savedVideoFile, long currentTimeMillis) {
        ContentValues result = new ContentValues();
        // On Android 10 (Q) and later the video goes under DCIM in a folder named after the app's
        // package, while older versions get no relative path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            result.put(MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + activity.getPackageName());
        result.put(MediaStore.Video.Media.TITLE, savedVideoFile.getName());
        result.put(MediaStore.Video.Media.DISPLAY_NAME, savedVideoFile.getName());
        result.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The same time is used for taken (milliseconds), modified and added (seconds).
        result.put(MediaStore.Video.Media.DATE_TAKEN, currentTimeMillis);
        // Integer division drops the milliseconds, so 5,500 ms is stored as 5 s.
        result.put(MediaStore.Video.Media.DATE_MODIFIED, currentTimeMillis / 1000);
        result.put(MediaStore.Video.Media.DATE_ADDED, currentTimeMillis / 1000);
        // File.length() gives the byte count, or 0 if the file does not exist.
        result.put(MediaStore.Video.Media.SIZE, savedVideoFile.length());
        return result;
    }
}
