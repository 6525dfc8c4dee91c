/*
 * Integer ids that name binding variables in setVariable and change notices; _all (0) stands for
 * every variable.
 */
package com.obtanix.watchfreeskits;

/** Binding variable ids of the app (the InnerBrLookup table of DataBinderMapperImpl). */
public class BR {
    public static final int _all = 0;

    public static final int item = 5;

    public static final int page = 18;

    public static final int viewModel = 24;
}
