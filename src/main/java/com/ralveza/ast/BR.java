/*
 * Binding ids passed to notifyPropertyChanged; _all, which is zero, marks every bindable property
 * of a source as changed.
 */
package com.ralveza.ast;

/** Binding variable ids, the same values as the app's BR. */
public class BR {
    public static final int _all = 0;
}
