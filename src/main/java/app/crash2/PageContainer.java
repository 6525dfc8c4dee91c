/*
 * A bare holder; activity stays null until assigned.
 */
package app.crash2;

import android.app.Activity;

/**
 * The payment landing page's container: the activity it shows in.
 */
public class PageContainer {
    public Activity activity;
}
