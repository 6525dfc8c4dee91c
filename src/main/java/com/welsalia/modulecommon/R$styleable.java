package com.welsalia.modulecommon;

/**
 * Each int array lists attribute IDs in a fixed order, and the index constants after it give each
 * attribute's position in that array.
 */
public final class R$styleable {
    /**
     * Example: IconTitleSubView_android_title is 1, which selects 16843233 from this array.
     */
    public static final int[] IconTitleSubView = new int[] { 16843033, 16843233, 16843473 };
    public static final int IconTitleSubView_android_src = 0;
    public static final int IconTitleSubView_android_subtitle = 2;
    public static final int IconTitleSubView_android_title = 1;
    /**
     * Indexes 5 to 8 hold the R$attr values. For example, MenuItemView_rightLayout is 6 and
     * selects 2130970155, the value of R$attr.rightLayout.
     */
    public static final int[] MenuItemView = new int[] { 16842901, 16842903, 16842904, 16843033, 16843087, 2130970154, 2130970155, 2130970194, 2130970319 };
    public static final int MenuItemView_android_src = 3;
    public static final int MenuItemView_android_text = 4;
    public static final int MenuItemView_android_textColor = 2;
    /**
     * The index constants must match the array positions, so reordering the array without
     * renumbering them would read the wrong attributes.
     */
    public static final int MenuItemView_android_textSize = 0;
    public static final int MenuItemView_android_textStyle = 1;
    public static final int MenuItemView_rightArrowTint = 5;
    public static final int MenuItemView_rightLayout = 6;
    public static final int MenuItemView_showRightLayout = 7;
    public static final int MenuItemView_subtitleLayout = 8;
}
