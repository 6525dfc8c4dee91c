/*
 * Turns a CSS-style linear-gradient string into a GradientSpec of orientation plus parallel color
 * and position arrays, and converts color strings to ARGB ints. parseGradient reads the angle
 * before the first comma. It then walks the rest one "%"-terminated stop at a time, passing each
 * color text to parseColor and each number to parseFloatOr. Any exception makes it return null.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public final class GradientParser {
    // Parses a CSS-like "linear-gradient(<angle>deg, <color> <percent>%, ...)" string.
    public static GradientSpec parseGradient(String cssGradient) {
        try {
            if (TextUtils.isEmpty(cssGradient)) {
                return null;
            }
            // Keeps the text between the first "(" and the last ")", so rgba(...) stops stay
            // whole; e.g. "linear-gradient(90deg, #fff 0%, rgba(0,0,0,0.5) 100%)" becomes "90deg,
            // #fff 0%, rgba(0,0,0,0.5) 100%".
            cssGradient = cssGradient.substring(cssGradient.indexOf("(") + 1, cssGradient.lastIndexOf(")"));
            if (TextUtils.isEmpty(cssGradient)) {
                return null;
            }
            // One stop per "%"; the example gives 2, which sizes both output arrays.
            int stepCount = 0;
            if (!TextUtils.isEmpty(cssGradient)) {
                for (int i = 0; i < cssGradient.length(); i++) {
                    if (cssGradient.charAt(i) == '%') {
                        stepCount++;
                    }
                }
            }
            // With no comma, substring gets -1 and throws, so the outer catch returns null.
            String direction = cssGradient.substring(0, cssGradient.indexOf(","));
            GradientSpec gradientSpec = new GradientSpec();
            GradientDrawable.Orientation orientation;
            try {
                int angle = 0;
                if (direction.contains("deg")) {
                    direction = direction.substring(0, direction.length() - 3).trim();
                    angle = Integer.parseInt(direction);
                } else {
                    angle = Integer.parseInt(direction);
                }
                // Only these five angles get their own orientation; any other integer, 0 included,
                // falls to BOTTOM_TOP, and unparseable text to LEFT_RIGHT.
                if (angle == 90) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                } else if (angle == 180) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                } else if (angle == 270) {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                } else if (angle == 135) {
                    orientation = GradientDrawable.Orientation.TL_BR;
                } else if (angle == 45) {
                    orientation = GradientDrawable.Orientation.BL_TR;
                } else {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                }
            } catch (Exception e) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            }
            gradientSpec.orientation = orientation;
            cssGradient = cssGradient.substring(cssGradient.indexOf(",") + 1);
            int[] colorSteps = new int[stepCount];
            float[] stepPositions = new float[stepCount];
            for (int i = 0; i < stepCount; i++) {
                String lastFullStr = cssGradient;
                int lastPercentIndex = cssGradient.indexOf("%");
                // Cuts at this stop's "%", e.g. " #fff 0%" on the first pass, so the rgba test
                // below sees only this stop.
                cssGradient = cssGradient.substring(0, lastPercentIndex + 1);
                cssGradient = cssGradient.trim();
                int stepEndIndex;
                // An rgba color contains commas and may contain spaces, so it ends at ")":
                // "rgba(0,0,0,0.5) 100%" splits into color "rgba(0,0,0,0.5)" and number "100",
                // giving position 1.0.
                if (cssGradient.contains("rgba")) {
                    stepEndIndex = cssGradient.indexOf(")");
                } else {
                    stepEndIndex = cssGradient.indexOf(" ");
                }
                stepEndIndex += 1;
                String stepColor = cssGradient.substring(0, stepEndIndex).trim();
                cssGradient = cssGradient.substring(stepEndIndex, cssGradient.indexOf("%")).trim();
                int effectColor = parseColor(stepColor);
                float stepPercent = parseFloatOr((float) 0.0, cssGradient) / 100;
                colorSteps[i] = effectColor;
                stepPositions[i] = stepPercent;
                // Skip past the "%" and the following separator to reach the next step
                int nextStartIndex = lastPercentIndex + 2;
                // lastFullStr still holds the untruncated text; when nothing follows, the loop
                // stops early and unfilled slots stay 0.
                if (lastFullStr.length() > nextStartIndex) {
                    cssGradient = lastFullStr.substring(nextStartIndex);
                } else {
                    break;
                }
            }
            // Fewer than two stops yields null.
            if (stepCount < 2) {
                return null;
            }
            gradientSpec.colors = colorSteps;
            gradientSpec.positions = stepPositions;
            return gradientSpec;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * colors[i] is the ARGB color at positions[i], a fraction from 0 to 1.
     */
    public static final class GradientSpec {
        public int[] colors;
        public float[] positions;
        public GradientDrawable.Orientation orientation;
    }

    /**
     * Falls back to defaultValue for non-numeric text, e.g. "abc" gives 0 for the gradient caller.
     */
    private static float parseFloatOr(float defaultValue, String values) {
        try {
            defaultValue = Float.parseFloat(values);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static int parseColor(String color) {
        return parseColorOrDefault(color, Color.BLACK);
    }

    /**
     * Empty input, or rgba with other than four arguments, returns defaultColor. Forms other than
     * hex, "transparent" and rgba return Color.BLACK. Bad hex digits make Color.parseColor throw
     * to the caller.
     */
    public static int parseColorOrDefault(String color, int defaultColor) {

        String tinyhexColor;
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        if (color.equals("transparent")) {
            return Color.TRANSPARENT;
        }
        // Short hex doubles each digit: "#abc" becomes "#aabbcc"; nine characters are taken as
        // "#aarrggbb".
        if (color.charAt(0) == '#' && color.length() == 4) {
            StringBuilder hexColor = new StringBuilder("#");
            char[] chars = color.toCharArray();
            for (int i = 1; i < chars.length; i++) {
                hexColor.append(chars[i]).append(chars[i]);
            }
            tinyhexColor = hexColor.toString();
        } else if (color.charAt(0) == '#' && color.length() == 7) {
            tinyhexColor = color;
        } else if (color.charAt(0) == '#' && color.length() == 9) {
            return Color.parseColor(color);
        } else {
            if (color.startsWith("rgba")) {
                int start = color.indexOf("(") + 1;
                String colorArgStr = color.substring(start, color.indexOf(")"));
                String[] colorArgs = colorArgStr.split(",");
                if (colorArgs == null || colorArgs.length != 4) {
                    return defaultColor;
                }
                int r = (int) Float.parseFloat(colorArgs[0]);
                int g = (int) Float.parseFloat(colorArgs[1]);
                int b = (int) Float.parseFloat(colorArgs[2]);
                // RGB values are truncated; alpha is a 0 to 1 fraction scaled to 0–255 with
                // rounding, e.g. 0.5 gives 128, and fills the top byte.
                int a = (int) (Float.parseFloat(colorArgs[3]) * 255f + .5f);
                return (a << 24) | r << 16 | g << 8 | b;
            }
            return Color.BLACK;
        }
        return Color.parseColor(tinyhexColor);
    }

}
