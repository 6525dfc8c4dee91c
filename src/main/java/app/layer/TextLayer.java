/*
 * Renders a text layer as Android views: a container LinearLayout holds one horizontal row, with
 * one TextView per span of layerInfo. The constructor builds this tree, fills each TextView
 * through splitText and applyStyle, and sizes it with layoutAndMeasure at the layer size in
 * pixels. splitText takes the full text from overrideText, or else from the resolver's value for
 * textKey, and cuts one segment per span. Each draw re-splits and re-styles the same TextViews,
 * rebuilds the row with the current alpha, lays it out again and draws the container. Without a
 * container, drawing falls back to the superclass.
 */
package app.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.adsdk.lottie.si.si.lr;

import java.util.ArrayList;
import java.util.List;

import anim.CompositionDrawable;
import anim.TextLayerData;
import anim.TextLayerData.TextSpan;
import anim.TextResolver;
import util.DensityUtil;

public final class TextLayer extends BaseLayer {
    /**
     * This is a reused buffer that splitText clears and refills. The list it returns is this
     * field, so each call overwrites the previous result.
     */
    public final ArrayList<String> segments = new ArrayList<>();
    /**
     * Holds the row's TextViews during a draw while the row is emptied and refilled.
     */
    public final ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Stays null when layerInfo is null or has no spans. OooO0o0 then delegates to the superclass.
     */
    public LinearLayout container;
    /**
     * Used only as a template that is copied for each child needing a bottom margin, so these
     * shared params are never changed.
     */
    public final LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * When non-empty, this text is used in place of the resolver lookup in splitText.
     */
    public String overrideText;

    public TextLayer(CompositionDrawable lottieDrawable, lr layerInfo, Context context) {
        super(lottieDrawable, layerInfo);
        TextLayerData data = this.layerInfo;
        if (data != null) {
            List<TextSpan> spans = data.spans;
            if (spans != null && spans.size() > 0) {
                container = new LinearLayout(context);
                container.setOrientation(LinearLayout.HORIZONTAL);
                // The first span's text field is read as the alignment: "left", "right", and
                // anything else, including empty, gives centre.
                String firstSpanAlignment = spans.get(0).text;
                if (TextUtils.isEmpty(firstSpanAlignment)) {
                    container.setGravity(Gravity.CENTER);
                } else {
                    switch (firstSpanAlignment) {
                        case "left":
                            container.setGravity(Gravity.LEFT);
                            break;
                        case "right":
                            container.setGravity(Gravity.RIGHT);
                            break;
                        default:
                            container.setGravity(Gravity.CENTER);
                            break;
                    }
                }
                // Bottom gravity lines up spans of different font sizes along a common bottom
                // edge.
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setGravity(Gravity.BOTTOM);
                container.addView(rowLayout);
                // splitText returns null when the resolver, key or text is missing. Each span then
                // gets an empty string, and so does any span past the end of the list.
                List<String> parts = splitText();
                for (int i = 0; i < spans.size(); i++) {
                    TextSpan span = spans.get(i);
                    TextView textView = new TextView(context);
                    applyStyle(textView, span, (parts != null && i < parts.size()) ? parts.get(i) : "");
                    int spacing = span.spacing;
                    if (spacing != 0) {
                        // Spacing is in dp and becomes a pixel bottom margin of this view's own
                        // params. For example, spacing 4 at density 2.0 gives 8px.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childLayoutParams);
                        params.bottomMargin = (int) (spacing * DensityUtil.getDensity());
                        rowLayout.addView(textView, params);
                    } else {
                        rowLayout.addView(textView);
                    }
                }
                float density = DensityUtil.getDensity();
                // The layer size is in dp. For example, 100 by 40 at density 2.0 lays the
                // container out at 200 by 80 px.
                layoutAndMeasure(container, (int) (data.width * density), (int) (data.height * density));
            }
        }
    }

    /**
     * Returns one segment per span, or null when layerInfo, OooOOOO, its resolver, the spans or
     * the resolved text are missing or empty. A non-empty overrideText is used even when textKey
     * is empty.
     */
    public List<String> splitText() {
        if (layerInfo == null || OooOOOO == null) return null;
        TextResolver resolver = OooOOOO.textResolver;
        if (resolver == null) return null;
        String key = layerInfo.textKey;
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(overrideText)) return null;
        List<TextSpan> spans = layerInfo.spans;
        if (spans == null) return null;
        String fullText = TextUtils.isEmpty(overrideText) ? resolver.resolve(key) : overrideText;
        if (TextUtils.isEmpty(fullText)) return null;
        int textLength = fullText.length();
        segments.clear();
        for (int i = 0; i < spans.size(); i++) {
            TextSpan span = spans.get(i);
            int spanStart = span.start;
            int spanLength = span.length;
            // Negative values count back from the end of the text
            if (spanStart < 0) spanStart = Math.max(spanStart + textLength, 0);
            if (spanLength < 0) spanLength = Math.max(spanLength + textLength, 0);
            // A range running past the end yields an empty segment instead of throwing. For
            // example, with text length 5, start -2 becomes 3, and length 4 gives 3 + 4 = 7 > 5,
            // so the segment is "".
            if (spanStart + spanLength > textLength) {
                segments.add("");
            } else if (spans.size() == 1 && spanStart == 0 && spanLength == 0) {
                // A single span without a range takes the whole text
                segments.add(fullText.substring(0, textLength));
            } else {
                // For example, start 1 and length 3 on "hello" give "ell". A zero length with more
                // than one span gives an empty segment.
                segments.add(fullText.substring(spanStart, spanStart + spanLength));
            }
        }
        return segments;
    }

    /**
     * Sets one TextView's text, colours, weight, centring and size from a span. Empty or null text
     * clears the view's text.
     */
    public static void applyStyle(TextView textView, TextSpan textSpan, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
        // The primary colour wins over the fallback. Color.parseColor throws
        // IllegalArgumentException on an unrecognised string; the colours then stay as they are.
        try {
            if (!TextUtils.isEmpty(textSpan.color)) {
                textView.setTextColor(Color.parseColor(textSpan.color));
            } else if (!TextUtils.isEmpty(textSpan.fallbackColor)) {
                textView.setTextColor(Color.parseColor(textSpan.fallbackColor));
            }
            if (!TextUtils.isEmpty(textSpan.backgroundColor)) {
                textView.setBackgroundColor(Color.parseColor(textSpan.backgroundColor));
            }
        } catch (IllegalArgumentException e) {
        }
        // A fontStyle of 0 means bold; any other value gives normal weight.
        if (textSpan.fontStyle == 0) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels (sp), so the span's font size scales with the
        // user's font setting.
        textView.setTextSize(textSpan.fontSize);
    }

    /**
     * Views drawn straight onto a canvas need this explicit pass, since draw() uses the size from
     * the last layout. With EXACTLY specs, the second layout applies the measured size, which for
     * the container is the given width and height.
     */
    public static void layoutAndMeasure(LinearLayout view, int width, int height) {
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void OooO0o0(Canvas canvas, Matrix parentMatrix, int alpha) {
        if (container == null) {
            super.OooO0o0(canvas, parentMatrix, alpha);
            return;
        }
        // save and concat put the parent matrix under the views' drawing, and the restore at the
        // end undoes it.
        canvas.save();
        canvas.concat(parentMatrix);
        OooO0oo(alpha);
        // OooOooO is read after OooO0oo(alpha) and becomes the view alpha of the text views, the
        // row and the container.
        float mA = OooOooO;
        TextLayerData data = this.layerInfo;
        if (data != null) {
            List<TextSpan> spans = data.spans;
            if (spans != null && spans.size() > 0) {
                container.setOrientation(LinearLayout.HORIZONTAL);
                // Draw applies the first span's alignment again, as the constructor chose it.
                String firstSpanAlignment = spans.get(0).text;
                container.setGravity("left".equals(firstSpanAlignment) ? Gravity.LEFT : "right".equals(firstSpanAlignment) ? Gravity.RIGHT : Gravity.CENTER);
                if (container.getChildCount() > 0) {
                    LinearLayout rowLayout = (LinearLayout) container.getChildAt(0);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setGravity(Gravity.BOTTOM);
                    // The row is detached first. Only when it still holds one TextView per span is
                    // it refilled and added back.
                    container.removeAllViews();
                    if (rowLayout.getChildCount() == spans.size()) {
                        // The text is split again on every draw, so changes to overrideText or to
                        // the resolver's value appear without rebuilding any views.
                        List<String> parts = splitText();
                        textViews.clear();
                        for (int i = 0; i < spans.size(); i++) {
                            TextSpan span = spans.get(i);
                            TextView textView = (TextView) rowLayout.getChildAt(i);
                            textViews.add(textView);
                            applyStyle(textView, span, (parts != null && i < parts.size()) ? parts.get(i) : "");
                        }
                        // Removing and re-adding every TextView gives each one fresh margin params
                        // from its span's current spacing.
                        rowLayout.removeAllViews();
                        for (int i = 0; i < spans.size(); i++) {
                            TextSpan span = spans.get(i);
                            TextView textView = textViews.get(i);
                            textView.setAlpha(mA);
                            rowLayout.setAlpha(mA);
                            int spacing = span.spacing;
                            if (spacing != 0) {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childLayoutParams);
                                params.bottomMargin = (int) (spacing * DensityUtil.getDensity());
                                rowLayout.addView(textView, params);
                            } else {
                                rowLayout.addView(textView);
                            }
                        }
                        container.setAlpha(mA);
                        container.addView(rowLayout);
                        float density = DensityUtil.getDensity();
                        layoutAndMeasure(container, (int) (data.width * density), (int) (data.height * density));
                    }
                }
            }
        }
        // The container is drawn even when data or spans are missing, using its size from the last
        // layout pass.
        container.draw(canvas);
        canvas.restore();
    }
}
