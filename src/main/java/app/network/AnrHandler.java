/*
 * Immutable holder of one HttpURLConnection; it never opens, reads or disconnects it.
 */
package app.network;

import java.net.HttpURLConnection;

/**
 * Holds the open connection of a fetch.
 */
public final class AnrHandler {
    public final HttpURLConnection connection;

    public AnrHandler(HttpURLConnection connection) {
        this.connection = connection;
    }
}
