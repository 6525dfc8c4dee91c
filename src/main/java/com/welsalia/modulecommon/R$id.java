package com.welsalia.modulecommon;

/**
 * Integer view IDs that code uses to find views in the module's layouts.
 */
public final class R$id {
    public static final int alertTitle = 2131361897;
    public static final int buttonPanel = 2131362228;
    public static final int contentPanel = 2131362286;
    public static final int custom = 2131362298;
    public static final int customPanel = 2131362299;
    public static final int icon = 2131362714;
    public static final int parentPanel = 2131363603;
    public static final int scrollIndicatorDown = 2131363730;
    public static final int scrollIndicatorUp = 2131363731;
    public static final int scrollView = 2131363732;
    public static final int subtitle = 2131363823;
    public static final int tabListener = 2131363830;
    public static final int textSpacerNoButtons = 2131363858;
    public static final int textSpacerNoTitle = 2131363859;
    public static final int title = 2131363878;
    public static final int title_template = 2131363881;
    public static final int topPanel = 2131363886;
    /**
     * The last three entries break both name order and value order, so code must not assume the
     * constants are sorted.
     */
    public static final int adView = 2131361891;
    public static final int menu_icon = 2131363522;
    public static final int menu_title = 2131363523;
}
