/*
 * Integer resource IDs for four slide animations, with values in name order.
 */
package com.welsalia.modulecommon;

public final class R$anim {
    public static final int slide_in_left = 2130772063;
    public static final int slide_in_top = 2130772064;
    public static final int slide_out_right = 2130772065;
    public static final int slide_out_top = 2130772066;
}
