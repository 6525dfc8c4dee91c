/*
 * Declares three ways to load an image from a URL: into an ImageView, into one at a given pixel
 * size, or as a Bitmap through BitmapCallback.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.event.ImageSource;

public interface ImageLoader {

    void loadImage(ImageSource source, String url, ImageView view);

    interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }

    void loadBitmap(ImageSource source, String url, BitmapCallback callback);

    void loadImageSized(ImageSource source, String url, ImageView view, int widthPx, int heightPx);
}
