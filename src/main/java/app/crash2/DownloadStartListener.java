/*
 * WebView download listener that hands each download URL to any app that handles an ACTION_VIEW
 * intent for it. The user agent, content disposition, MIME type and length are ignored.
 */
package app.crash2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {

    public final Context context;

    public DownloadStartListener(Activity activity) {
        this.context = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starts the app that opens the URL in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Throwable ignored) {
            // the download is dropped when no app can open it
        }
    }
}
