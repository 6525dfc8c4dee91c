/*
 * Callback contract that takes a JSON object and a positional argument array and returns any
 * result.
 */
package app.json;

import org.json.JSONObject;

public interface JsonInvoker {
    Object invoke2(JSONObject jsonObject, Object[] args);
}
