/*
 * Turns an animation JSON description into an AnimatorConfig holding an ordered list of
 * AnimatorItem entries. parseAnimatorConfig reads the top-level keys, then builds one item per
 * element of the "animators" array. Some strings are first passed through
 * OpenIdUtils.resolveTemplate with the widget's nj() object, then parsed. Parsing failures never
 * throw: they fall back to 0, or to NaN where org.json's optDouble finds no number. parseNumber is
 * the shared helper for the entries of a "values" array.
 */
package app.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.GradientParser;
import app.ui.UiUtils;

import galvivik.OpenIdUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnimatorConfig {
    public String ordering;
    public long duration;
    public long startDelay;
    /**
     * -1 means the JSON said "infinite"; any other text that Float.parseFloat rejects, including a
     * missing key read as "", gives 0.
     */
    public float loopCount;
    public String loopMode;
    /**
     * Stays null when the JSON has no "animators" array; when present it may hold null entries for
     * elements that are not objects.
     */
    public List<AnimatorItem> animators;

    /**
     * Resolves the string against json, then parses it as a double. On NumberFormatException the
     * trace is printed and 0 is returned. A null str matches none of the instanceof checks and
     * also yields 0.
     */
    public static double parseNumber(String str, JSONObject json) {
        if (str instanceof String) {
            String resolved = OpenIdUtils.resolveTemplate(str, json);
            try {
                return Double.parseDouble(resolved);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if ((Object) str instanceof Double) {
            return ((Double) (Object) str).doubleValue();
        } else if ((Object) str instanceof Long) {
            return ((Long) (Object) str).doubleValue();
        } else if ((Object) str instanceof Integer) {
            return ((Integer) (Object) str).doubleValue();
        }
        // The float literal widens to the double 0.0, the value every failed or unmatched input
        // ends with.
        return 0.0f;
    }

    /**
     * Returns null only for a null json. widget must be non-null, because its nj() is read for
     * startDelay even when there are no animators.
     */
    public static AnimatorConfig parseAnimatorConfig(JSONObject json, com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget) {
        AnimatorItem animatorConfig;
        if (json == null) {
            return null;
        }
        AnimatorConfig animatorConfig3 = new AnimatorConfig();
        animatorConfig3.ordering = json.optString("ordering");
        String loop = json.optString("loop");
        // Examples: "infinite" gives -1, "3" gives 3.0, and "" or "abc" falls into the catch and
        // gives 0.
        if (TextUtils.equals("infinite", loop)) {
            animatorConfig3.loopCount = -1.0f;
        } else {
            try {
                animatorConfig3.loopCount = Float.parseFloat(loop);
            } catch (NumberFormatException e) {
                animatorConfig3.loopCount = 0.0f;
            }
        }
        animatorConfig3.duration = json.optLong("duration", 0L);
        String startDelay = json.optString("startDelay");
        // Only startDelay is resolved against the widget before parsing; duration is read
        // directly. A resolved "1.5" or "" fails Long.parseLong, so the delay stays 0.
        startDelay = OpenIdUtils.resolveTemplate(startDelay, widget.nj());
        long delay = 0;
        try {
            delay = Long.parseLong(startDelay);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        animatorConfig3.startDelay = delay;
        animatorConfig3.loopMode = json.optString("loopMode");
        JSONArray animatorsJson = json.optJSONArray("animators");
        if (animatorsJson != null) {
            ArrayList animators = new ArrayList();
            for (int i = 0; i < animatorsJson.length(); i++) {
                JSONObject animatorsJsonItem = animatorsJson.optJSONObject(i);
                // A non-object element still adds a null to the list, so list positions keep
                // matching the JSON array indexes.
                if (animatorsJsonItem == null) {
                    animatorConfig = null;
                } else {
                    animatorConfig = new AnimatorItem();
                    animatorConfig.duration = animatorsJsonItem.optLong("duration");
                    String loop2 = animatorsJsonItem.optString("loop");
                    if (TextUtils.equals("infinite", loop2)) {
                        animatorConfig.loopCount = -1.0f;
                    } else {
                        try {
                            animatorConfig.loopCount = Float.parseFloat(loop2);
                        } catch (NumberFormatException e) {
                            animatorConfig.loopCount = 0.0f;
                        }
                    }
                    animatorConfig.loopMode = animatorsJsonItem.optString("loopMode");
                    animatorConfig.type = animatorsJsonItem.optString("type");
                    if (TextUtils.equals(animatorConfig.getType(), "ripple")) {
                        animatorConfig.rippleColor = animatorsJsonItem.optString("rippleColor");
                    }
                    // When o() gives no view there is no context, and translateX/translateY items
                    // then take the plain branch, keeping unscaled dp values.
                    View view = widget.o();
                    Context context = view != null ? view.getContext() : null;
                    // Both colors go through GradientParser.parseColor and are stored as numbers
                    // in the float fields. Only valueTo is resolved against the widget first.
                    if (TextUtils.equals(animatorConfig.getType(), "backgroundColor")) {
                        String valueTo = OpenIdUtils.resolveTemplate(animatorsJsonItem.optString("valueTo"), widget.nj());
                        int parseColor = GradientParser.parseColor(animatorsJsonItem.optString("valueFrom"));
                        int parseColor2 = GradientParser.parseColor(valueTo);
                        animatorConfig.valueFrom = parseColor;
                        animatorConfig.valueTo = parseColor2;
                    } else if ((TextUtils.equals(animatorConfig.getType(), "translateX") || TextUtils.equals(animatorConfig.getType(), "translateY")) && context != null) {
                        try {
                            float dpToPx = UiUtils.dpToPx(context, (float) animatorsJsonItem.optDouble("valueFrom"));
                            float dpToPx2 = UiUtils.dpToPx(context, (float) animatorsJsonItem.optDouble("valueTo"));
                            animatorConfig.valueFrom = dpToPx;
                            animatorConfig.valueTo = dpToPx2;
                        } catch (Exception e) {
                        }
                    } else {
                        // For a missing or non-numeric key, optDouble returns NaN, and that NaN is
                        // stored as the value.
                        animatorConfig.valueFrom = (float) animatorsJsonItem.optDouble("valueFrom");
                        animatorConfig.valueTo = (float) animatorsJsonItem.optDouble("valueTo");
                    }
                    animatorConfig.interpolator = animatorsJsonItem.optString("interpolator");
                    // Same resolve-then-parse rule as the config-level startDelay, with 0 when
                    // parsing fails.
                    String startDelaynew = animatorsJsonItem.optString("startDelay");
                    startDelaynew = OpenIdUtils.resolveTemplate(startDelaynew, widget.nj());
                    long itemDelay = 0;
                    try {
                        itemDelay = Long.parseLong(startDelaynew);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    animatorConfig.startDelay = itemDelay;
                    JSONArray valuesJson = animatorsJsonItem.optJSONArray("values");
                    // An empty or missing array leaves values null. Each element is read with
                    // optString and parseNumber, so the number 10 and the string "10" give the
                    // same result. For translate types each result is then converted from dp to
                    // pixels.
                    if (valuesJson != null && valuesJson.length() > 0) {
                        float[] values = new float[valuesJson.length()];
                        if ((TextUtils.equals(animatorConfig.getType(), "translateX") || TextUtils.equals(animatorConfig.getType(), "translateY")) && context != null) {
                            for (int index = 0; index < valuesJson.length(); index++) {
                                values[index] = UiUtils.dpToPx(context, (float) parseNumber(valuesJson.optString(index), widget.nj()));
                            }
                        } else {
                            for (int index = 0; index < valuesJson.length(); index++) {
                                values[index] = (float) parseNumber(valuesJson.optString(index), widget.nj());
                            }
                        }
                        animatorConfig.values = values;
                    }
                }
                animators.add(animatorConfig);
            }
            animatorConfig3.animators = animators;
        }
        return animatorConfig3;
    }

    /**
     * One animated property, filled only by parseAnimatorConfig.
     */
    public static final class AnimatorItem {
        /**
         * Holds a color from parseColor for backgroundColor, pixels for translateX/translateY when
         * a context exists, and the raw number otherwise.
         */
        public float valueFrom;
        public float valueTo;
        public long startDelay;
        public long duration;
        public float loopCount;
        public String interpolator;
        public String loopMode;
        public String type;
        public float[] values;
        public String rippleColor;

        public String getType() {
            return this.type;
        }
    }
}
