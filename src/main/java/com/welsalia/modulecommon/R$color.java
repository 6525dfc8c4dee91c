/*
 * Integer resource IDs for the module's named colors, one constant each, with values rising in the
 * sort order of their names.
 */
package com.welsalia.modulecommon;

public final class R$color {
    public static final int area_border_bg = 2131099706;
    public static final int black = 2131099714;
    public static final int black_text = 2131099715;
    public static final int black_text_7 = 2131099716;
    public static final int black_text_8 = 2131099717;
    public static final int blue = 2131099718;
    public static final int color_accent = 2131099770;
    public static final int color_primary = 2131099771;
    public static final int color_primary_dark = 2131099772;
    public static final int on_primary = 2131100422;
    public static final int orange = 2131100423;
    public static final int orangecolor = 2131100425;
    /**
     * The panel background and text colors come in pairs that differ only by the 3_4 and 9_16
     * suffix, so a change to one usually needs the same change to its partner.
     */
    public static final int preview_op_panel_bg_3_4 = 2131100426;
    public static final int preview_op_panel_bg_9_16 = 2131100427;
    public static final int preview_op_panel_text_3_4 = 2131100428;
    public static final int preview_op_panel_text_9_16 = 2131100429;
    /**
     * A selector is listed with the colors, so it is read through the same color-resource lookup
     * as a plain color.
     */
    public static final int selector_preview_op_panel_text = 2131100493;
    public static final int tabNormal = 2131100501;
    public static final int tabSelected = 2131100502;
    public static final int textValueDisabled = 2131100512;
    public static final int textValueNormal = 2131100513;
    public static final int text_333 = 2131100514;
    public static final int title_text = 2131100521;
    public static final int transparent = 2131100524;
    public static final int white = 2131100671;
    public static final int window_bg = 2131100672;
    /**
     * The wm_category background and text colors each have a normal and a selected entry, and both
     * need updating together.
     */
    public static final int wm_category_bg_normal = 2131100673;
    public static final int wm_category_bg_selected = 2131100674;
    public static final int wm_category_text_normal = 2131100675;
    public static final int wm_category_text_selected = 2131100676;
    public static final int yellow = 2131100677;
}
