/*
 * A lookup runs through evaluate, then the private resolvePath, which splits the path on dots,
 * then the static resolvePath. That method recurses one segment per call and descends only into a
 * JSONObject or a string that parses as one.
 */
package app.expression;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.token.TokenKind;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/// Evaluator node for a variable reference inside an expression:
/// resolves a dotted (and optionally array-indexed) path against
/// the "default_key" data, yielding null when the path matches
/// nothing.
public final class VariableNode implements ExpressionNode {
    public final String path;

    public VariableNode(String s) {
        path = s;
    }

    @Override
    public final String getExpression() {
        return path;
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> map) {
        // A null or empty map gives null; a map without "default_key" passes null down, which also
        // ends in null.
        if (map != null && map.size() > 0) {
            return resolvePath(map.get("default_key"));
        }
        return null;
    }

    private Object resolvePath(JSONObject root) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The dot is escaped because split takes a regex; "a.b[1].c" becomes a, b[1] and c.
        String[] segments = path.split("\\.");
        Object result = resolvePath(0, root, segments);
        // org.json represents JSON null as JSONObject.NULL; it is turned into Java null so that
        // callers see a single form.
        if (result == JSONObject.NULL) {
            return null;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "VariableNode [literals=" + path + "]";
    }

    @Override
    public final TokenType getType() {
        return TokenKind.VARIABLE;
    }

    public static Object resolvePath(int index, JSONObject json, String[] paths) {
        if (paths != null && paths.length > 0 && index < paths.length && json != null) {
            Object result;
            String path = paths[index];
            int start = path.indexOf("[");
            int end = path.indexOf("]");
            // Segments without a well-ordered [ and ] are plain keys; "items[2]" instead reads the
            // key items, then element 2 of that array, and ignores any text after ].
            if (start < 0 || end < 0 || start > end) {
                result = json.opt(path);
            } else {
                String key = path.substring(0, start);
                int idx;
                try {
                    // A non-numeric index such as "x[a]" ends the whole lookup with null.
                    idx = Integer.parseInt(path.substring(start + 1, end));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                    return null;
                }
                Object value = json.opt(key);
                if (value instanceof JSONArray) {
                    result = ((JSONArray) value).opt(idx);
                } else {
                    result = null;
                }
            }
            // The value of the final segment is returned whatever its type, including arrays and
            // numbers.
            if (index == paths.length - 1) {
                return result;
            }
            if (result instanceof String) {
                try {
                    return resolvePath(index + 1, new JSONObject((String) result), paths);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A string that is not valid JSON is returned as it is even though segments
                    // remain, so "a.b" on {"a":"hi"} gives "hi".
                    return result;
                }
            } else if (result instanceof JSONObject) {
                return resolvePath(index + 1, (JSONObject) result, paths);
            }
        }
        // Intermediate numbers, arrays and missing keys stop here with null, as do an out-of-range
        // index and a null object.
        return null;
    }
}
