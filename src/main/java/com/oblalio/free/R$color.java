/*
 * Maps color resource names to integer IDs. Each field is a compile-time constant, so a class that
 * reads it has the value copied in when that class compiles, and keeps it until it is compiled
 * again.
 */
package com.oblalio.free;

public final class R$color {
    public final static int F5 = 2131099648;
    public final static int black = 2131099714;
    public final static int colorPrimary = 2131099754;
    /**
     * IDs rise with the names in string order, not numeric order: color_1, color_2 and color_3
     * come first, then color_333, color_4, color_666 and color_999.
     */
    public final static int color_333 = 2131099763;
    public final static int color_666 = 2131099766;
    public final static int color_999 = 2131099769;
    public final static int color_1 = 2131099759;
    public final static int color_2 = 2131099760;
    public final static int color_3 = 2131099761;
    public final static int color_4 = 2131099764;
    public final static int color_accent = 2131099770;
    /**
     * color_primary and colorPrimary are separate resources with different IDs (2131099771 and
     * 2131099754), so choosing one for the other changes which color is applied.
     */
    public final static int color_primary = 2131099771;
    public final static int color_primary_dark = 2131099772;
    public final static int colortheme = 2131099775;
    public final static int orange_1 = 2131100424;
    public final static int selector_parent_control_bg = 2131100491;
    public final static int selector_parent_control_text = 2131100492;
    public final static int tab_text_color = 2131100505;
    public final static int text_a1 = 2131100515;
    public final static int txt_3 = 2131100665;
    public final static int white = 2131100671;
    public final static int window_bg = 2131100672;

}
