/*
 * Pairs a numeric type with a body of raw bytes and, optionally, a map of string parameters.
 */
package app.cloudmessage;

import java.util.HashMap;
import java.util.Map;

public final class ResponseData {
    public final byte[] body;
    public Map<String, String> params;
    public final int type;

    public ResponseData(int type, HashMap params, byte[] body) {
        this.type = type;
        this.params = params;
        this.body = body;
    }

    /**
     * This constructor leaves params null, so readers must handle a missing map.
     */
    public ResponseData(int type, byte[] body) {
        this.type = type;
        this.body = body;
    }
}
