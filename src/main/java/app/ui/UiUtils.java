/*
 * Screen-density conversions, a RenderScript blur of a downscaled bitmap copy, and main-thread
 * dispatch through one shared main-looper Handler.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;

public final class UiUtils {
    public static final Object LOCK = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Rounds to the nearest dp by adding 0.5 before truncation, e.g. 30 px at density 3.0 gives
     * 10; a non-positive density counts as 1.
     */
    public static int pxToDp(Context context, float pxValue) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float scale = dm.density;
        if (scale <= 0) {
            scale = 1;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns a float with 0.5 already added so an int cast rounds, e.g. 10 dp at density 2.75
     * gives 28.0.
     */
    public static float dpToPx(Context context, float dpVal) {
        return dpVal * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    /**
     * Text that does not parse counts as 0 dp, giving 0.5.
     */
    public static float stringDpToPx(Context context, String dpValStr) {
        float dpVal;
        float scale = context.getResources().getDisplayMetrics().density;
        try {
            dpVal = Float.parseFloat(dpValStr);
        } catch (NumberFormatException e) {
            dpVal = 0f;
        }
        return dpVal * scale + 0.5f;
    }

    /**
     * Returns null below API 26, when RenderScript is unavailable, or on any error, including a
     * radius outside the blur's accepted range. The result is the blurred 20% copy, e.g. 200x100
     * for a 1000x500 input.
     */
    public static Bitmap blurBitmap(Context context, Bitmap originalBitmap, int radius) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return null;
            }
            int width = originalBitmap.getWidth(), height = originalBitmap.getHeight();
            float scaleFactor = 0.2f;
            int smallBitmapW = Math.round(width * scaleFactor);
            int smallBitmapH = Math.round(height * scaleFactor);
            Bitmap smallBitmap = Bitmap.createScaledBitmap(originalBitmap, smallBitmapW, smallBitmapH, false);
            // A separate copy serves as output, so the blur reads smallBitmap and writes here.
            bitmap = Bitmap.createBitmap(smallBitmap);
            RenderScript renderScript = RenderScript.create(context);
            if (renderScript == null) {
                return null;
            }
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation fromBitmap = Allocation.createFromBitmap(renderScript, smallBitmap);
            Allocation fromBitmap2 = Allocation.createFromBitmap(renderScript, bitmap);
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.setInput(fromBitmap);
            scriptIntrinsicBlur.forEach(fromBitmap2);
            fromBitmap2.copyTo(bitmap);
            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs immediately on the main thread; from any other thread the runnable is queued on
     * mainHandler.
     */
    public static void runOnUiThread(Runnable runnable) {
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

}
