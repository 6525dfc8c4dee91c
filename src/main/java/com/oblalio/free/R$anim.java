/*
 * Holds the ID of the single anim resource, animate_sway, as a compile-time constant that is
 * copied into any class reading it.
 */
package com.oblalio.free;

public final class R$anim {
    public final static int animate_sway = 2130771980;

}
