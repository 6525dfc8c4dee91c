/*
 * Holds the ID of the icon attribute, the same value as the only entry in
 * R$styleable.SimpleMenuItem.
 */
package com.oblalio.free;

public final class R$attr {
    public final static int icon = 2130969267;

}
