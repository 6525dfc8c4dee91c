/*
 * Describes the SimpleMenuItem styleable: an array of attribute IDs plus the index of icon within
 * it.
 */
package com.oblalio.free;

public final class R$styleable {
    public final static int[] SimpleMenuItem = {2130969267};
    /**
     * An index into SimpleMenuItem, not an ID: 0 points at the array's only entry, 2130969267,
     * which equals R$attr.icon.
     */
    public final static int SimpleMenuItem_icon = 0;

}
