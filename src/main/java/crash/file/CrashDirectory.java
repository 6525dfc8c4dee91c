/*
 * Resolves the directory path used for crash files, falling back to "/sdcard/" when no path is
 * obtained or when any exception is thrown.
 */
package crash.file;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.plugin.m_2;

import java.io.File;

public final class CrashDirectory {

    @SuppressLint({"SdCardPath"})
    public static String getCrashDir(@NonNull Context context) {
        String absolutePath = null;
        try {
            // m_2.r(context) is called a second time here. When it yields null, a second overload
            // is given a path built from the package name, such as
            // "/data/data/com.example/files/", with mode 0.
            if (m_2.r(context) != null) {
                absolutePath = m_2.r(context).getPath();
            } else {
                StringBuilder sb = new StringBuilder("/data/data/");
                sb.append(context.getPackageName());
                sb.append("/files/");
                File file = m_2.r(context, sb.toString(), 0);
                if (file != null) {
                    absolutePath = file.getPath();
                }
            }
            if (absolutePath != null) {
                return absolutePath;
            }
            return "/sdcard/";
        } catch (Exception e) {
            e.printStackTrace();
            return "/sdcard/";
        }
    }

}
