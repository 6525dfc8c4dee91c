/*
 * Downloads a zip from UpdateInfo.sourceUrl into an emptied directory and checks its SHA-256
 * against UpdateInfo.sha256. run recreates task.dirPath and streams the response into
 * downloading.zip while hashing the same bytes. It then compares the hex digest with the expected
 * hash and calls onSuccess when they match. On any failure it logs the error and clears the
 * callback's config.downloading flag. The listener must be a DownloadCallback, because both paths
 * cast it back.
 */
package app.update;

import app.util.ErrorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import app.download.DownloadListener;

import app.pay.FileUtils;

public final class DownloadTask implements Runnable {
    public final DownloadConfig task;
    public final DownloadListener listener;
    public final UpdateInfo info;

    /**
     * The callback is stored under its DownloadListener type, and run casts it back to
     * DownloadCallback.
     */
    public DownloadTask(DownloadConfig config, UpdateInfo info, DownloadCallback listener) {
        this.task = config;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public final void run() {
        File file = new File(task.dirPath);
        // Removing an existing directory first keeps files from an earlier run out of the new
        // download; mkdir creates only the last directory, so its parent must exist.
        if (file.exists()) {
            FileUtils.deleteDirectory(task.dirPath);
        }
        file.mkdir();
        StringBuilder sb = new StringBuilder();
        sb.append(task.dirPath).append("/downloading.zip");
        String filePath = sb.toString();
        String url = info.sourceUrl;
        DownloadListener listener = this.listener;
        try {
            HttpURLConnection httpConn = (HttpURLConnection) new URL(url).openConnection();
            httpConn.connect();
            // Any status but 200, even another 2xx, is thrown here and handled in the catch.
            if (httpConn.getResponseCode() != 200) {
                throw new IOException("Server returned HTTP " + httpConn.getResponseCode());
            }

            httpConn.getContentLength();
            File file1 = new File(filePath);
            if (file1.exists()) {
                file1.delete();
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream in = httpConn.getInputStream();
                 FileOutputStream out = new FileOutputStream(file1)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = in.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                    // Hashing while writing covers exactly the bytes saved to the file, without
                    // reading it a second time.
                    digest.update(buffer, 0, bytesRead);
                }
            }

            String expected = info.sha256;
            // A null expected hash is a failure; otherwise the expected value is trimmed and
            // matched ignoring case, so " ABC1\n" matches "abc1".
            if (expected == null || !toHex(digest.digest()).equalsIgnoreCase(expected.trim())) {
                file1.delete();
                throw new IOException("SHA-256 mismatch for " + url);
            }

            ((DownloadCallback) listener).onSuccess();

        } catch (Throwable e) {
            // Catching Throwable sends IO errors, a hash mismatch, a bad URL and a failed cast
            // down this same path, which only logs and resets the downloading flag.
            DownloadCallback downloadCallback = (DownloadCallback) this.listener;
            ErrorLogger.log(e);
            downloadCallback.config.downloading = false;
        }
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first: byte -1 gives (b >> 4) & 0xF
     * = 15 and b & 0xF = 15, which becomes "ff".
     */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16));
            hex.append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

}
