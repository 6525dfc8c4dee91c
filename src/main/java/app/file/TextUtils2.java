/*
 * Provides string helpers: parsing a JSON array of strings into a list, and null-or-empty checks.
 */
package app.file;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TextUtils2 {

    public static List<String> parseList(String text) {
        // Text that is empty once every backslash is removed gives a new empty list without
        // reaching Gson, so a lone backslash parses as empty.
        if (text.replace("\\", "").isEmpty()) return new ArrayList<>();
        else return new Gson().fromJson(text, new TypeToken<List<String>>() {
        }.getType());
    }

    public static boolean isEmpty2(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty2(str);
    }
}
