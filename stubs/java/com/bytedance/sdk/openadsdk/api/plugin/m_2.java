// Stand-in for the ad SDK's plugin file helper (com.bytedance.sdk.openadsdk.api.plugin): the
// app's files directory and a directory by path.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class m_2 {
    public static File r(Context context) {
        return context.getFilesDir();
    }

    public static File r(Context context, String path, int mode) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }
}
