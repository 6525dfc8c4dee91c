/*
 * Sends one encoded log batch to a url and returns the server's code and body.
 */
package monitor.report;

public interface SendClient {

    SendResult sendLog(String url, byte[] data);
}
