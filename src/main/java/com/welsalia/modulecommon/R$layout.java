package com.welsalia.modulecommon;

/**
 * Integer IDs of five layout resources. The values are not listed in ascending order.
 */
public final class R$layout {
    public static final int dialog_common = 2131558643;
    public static final int item_sample = 2131558780;
    public static final int view_icon_title_sub = 2131559729;
    public static final int fragment_ad_flow = 2131558727;
    public static final int view_menu_item = 2131559730;
}
