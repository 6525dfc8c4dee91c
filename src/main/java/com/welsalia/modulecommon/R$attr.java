/*
 * Integer IDs of custom attributes. The last four also appear at indexes 5 to 8 of
 * R$styleable.MenuItemView.
 */
package com.welsalia.modulecommon;

public final class R$attr {
    public static final int DialogMessageStyle = 2130968576;
    public static final int rightArrowTint = 2130970154;
    public static final int rightLayout = 2130970155;
    public static final int showRightLayout = 2130970194;
    public static final int subtitleLayout = 2130970319;
}
