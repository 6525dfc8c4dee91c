/*
 * Handles the media scanner's completion callback, which receives the scanned path and its content
 * Uri.
 */
package app.file;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String s, Uri uri) {
        Objects.toString(uri);
    }

}
