/*
 * Holds IDs for four animator resources, in hide and show pairs for alpha and scale; each one is
 * loaded on its own, for example through AnimatorInflater.
 */
package com.oblalio.free;

public final class R$animator {
    public final static int alpha_hide = 2130837504;
    public final static int alpha_show = 2130837505;
    public final static int scale_hide = 2130837538;
    public final static int scale_show = 2130837539;

}
