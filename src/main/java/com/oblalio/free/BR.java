/*
 * Holds the integer ids that the bindings' setVariable compares against to route a variable to its
 * setter; the ids are not contiguous.
 */
package com.oblalio.free;

/** Binding variable ids, the same values as the app's BR. */
public class BR {
    public static final int _all = 0;
    public static final int inPlaying = 2;
    public static final int isMenu = 3;
    public static final int item = 5;
    public static final int labels = 7;
    public static final int onClickListener = 14;
    public static final int onItemClickListener = 15;
    public static final int onRankItemClick = 17;
    public static final int page = 18;
    public static final int viewModel = 24;
    public static final int vm = 25;
}
