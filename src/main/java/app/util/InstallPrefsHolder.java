/*
 * Holds a provider that builds the "ug_install_settings_pref" SharedPreferences from the Context
 * passed as its first parameter, plus a static initialized flag.
 */
package app.util;

import android.content.Context;

public final class InstallPrefsHolder {

    public static boolean initialized = false;

    public static final InstanceProvider sharedPrefsProvider = new InstanceProvider(0) {
        @Override
        public final Object create(Object... params) {
            return ((Context) params[0]).getSharedPreferences("ug_install_settings_pref", 0);
        }
    };
}
