/*
 * Declares hooks for invalidating, drawing, measuring, showing or hiding, resetting, padding,
 * margins and attach or detach of a view. measure takes two measure specs and returns an int
 * array.
 */
package app.ui2;

import android.graphics.Canvas;

import app.event.DrawListener;

/**
 * Rendering callbacks of a view.
 */
public interface RenderCallback {

     void invalidate();

    void draw(Canvas c);

    void setVisible(boolean visible);

    int[] measure(int widthMeasureSpec, int heightMeasureSpec);

     void reset();

    void setPadding(int left, int top, int right, int bottom);

    void onAttach();

    void onDetach();

    void setMargins(int left, int top, int right, int bottom);

    @Deprecated
    void drawWithListener(Canvas canvas, DrawListener listener);
}
