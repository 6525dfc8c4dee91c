/*
 * Writes org.json's compact text form, with no indentation or trailing newline, in one write call
 * per value.
 */
package app.crashreport;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a JSON object or array as text to a writer; the caller flushes and closes the writer.
 */
final class JsonWriter {
    private final Writer writer;

    JsonWriter(Writer writer) {
        this.writer = writer;
    }

    /**
     * An IOException from the writer propagates to the caller.
     */
    void writeObject(JSONObject object) throws IOException {
        writer.write(object.toString());
    }

    void writeArray(JSONArray array) throws IOException {
        writer.write(array.toString());
    }
}
