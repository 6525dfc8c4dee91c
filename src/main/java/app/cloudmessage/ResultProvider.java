/*
 * Supplies an UploadConfig through getResult, which is declared never to return null.
 */
package app.cloudmessage;

import androidx.annotation.NonNull;

public interface ResultProvider {
    @NonNull
    UploadConfig getResult();
}
