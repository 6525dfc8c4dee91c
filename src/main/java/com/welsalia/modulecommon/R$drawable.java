package com.welsalia.modulecommon;

/**
 * Integer resource IDs for the module's drawables, such as backgrounds, arrows, selectors and
 * shapes. Their values rise with the sort order of the names.
 */
public final class R$drawable {
    public static final int divider_dialog = 2131231308;
    public static final int ic_back_black = 2131231555;
    public static final int ic_back_white = 2131231558;
    public static final int menu_item_arrow = 2131232008;
    public static final int preview_op_gallery = 2131232060;
    /**
     * The watermark, watermark_edit and watermark_location drawables each come in 3_4 and 9_16
     * variants, while preview_op_watermark_vip has only one entry.
     */
    public static final int preview_op_watermark_3_4 = 2131232061;
    public static final int preview_op_watermark_9_16 = 2131232062;
    public static final int preview_op_watermark_edit_3_4 = 2131232063;
    public static final int preview_op_watermark_edit_9_16 = 2131232064;
    public static final int preview_op_watermark_location_3_4 = 2131232065;
    public static final int preview_op_watermark_location_9_16 = 2131232066;
    public static final int preview_op_watermark_vip = 2131232067;
    /**
     * The four selector entries share the preview_op names used above, so each one sits beside the
     * images it selects between.
     */
    public static final int selector_preview_op_panel_bg = 2131232133;
    public static final int selector_preview_op_watermark = 2131232134;
    public static final int selector_preview_op_watermark_edit = 2131232135;
    public static final int selector_preview_op_watermark_location = 2131232136;
    public static final int shadow_top = 2131232144;
    public static final int shape_border_1dp_corner_6 = 2131232151;
    public static final int shape_border_1dp_corner_max = 2131232152;
    public static final int shape_border_corner_6 = 2131232153;
    public static final int shape_border_dash = 2131232154;
    /**
     * The names sort as strings, so shape_corner_10 has a lower value than shape_corner_4 and the
     * numeric suffixes are not in numeric order.
     */
    public static final int shape_corner_10 = 2131232156;
    public static final int shape_corner_12 = 2131232157;
    public static final int shape_corner_16 = 2131232159;
    public static final int shape_corner_16_include_left_bottom = 2131232160;
    public static final int shape_corner_20 = 2131232161;
    public static final int shape_corner_4 = 2131232162;
    public static final int shape_corner_6 = 2131232163;
    public static final int shape_corner_8 = 2131232164;
    public static final int shape_corner_bottom_4 = 2131232165;
    public static final int shape_corner_max = 2131232166;
    public static final int shape_corner_top_16 = 2131232167;
    public static final int shape_corner_top_20 = 2131232168;
    public static final int shape_corner_top_24 = 2131232169;
    public static final int shape_corner_top_30 = 2131232170;
    public static final int shape_corner_top_4 = 2131232171;
    public static final int shape_corner_top_8 = 2131232172;
    /**
     * The shape_space entries end the list with the highest values in the class.
     */
    public static final int shape_space_10 = 2131232187;
    public static final int shape_space_16 = 2131232188;
    public static final int shape_space_20 = 2131232189;
    public static final int shape_space_6 = 2131232190;
    public static final int shape_space_8 = 2131232191;
}
