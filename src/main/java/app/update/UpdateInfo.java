/*
 * Immutable update description holding the expected SHA-256 hex digest, download URL and strategy;
 * DownloadTask reads the first two.
 */
package app.update;

import androidx.annotation.NonNull;

public final class UpdateInfo {
    public final String sha256;
    public final String sourceUrl;
    public final String updateStrategy;

    public UpdateInfo(String sha, String url, String strategy) {
        this.sha256 = sha;
        this.sourceUrl = url;
        this.updateStrategy = strategy;
    }

    @NonNull
    @Override
    public final String toString() {
        // Null fields appear as "null" in this text.
        return "updateStrategy: " + updateStrategy + " sha256:" + sha256 + " sourceUrl:" + sourceUrl;
    }
}
