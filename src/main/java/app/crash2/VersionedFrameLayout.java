/*
 * Abstract frame layout bound to an activity and a version string. isVersionOne compares the
 * version with "v1" and returns false when the version is null.
 */
package app.crash2;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class VersionedFrameLayout extends FrameLayout {

    public static final int MODE_NONE = 0;

    public final Activity activity;
    public final String version;

    public VersionedFrameLayout(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    public final boolean isVersionOne() {
        return "v1".equals(this.version);
    }
}
