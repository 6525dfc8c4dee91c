/*
 * Adds the SigHash header: an MD5 hex digest of the first signing certificate of the running
 * package. getCurrentPackageInfo requests signature data and turns any failure into null after
 * logging it. fillHeader skips the hash whenever the info, the signature array, its first entry or
 * that entry's bytes are missing or empty.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.common.util.HexUtil;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public final class SigHashHeader extends HeaderItem {
    public final AppLogInstance tracker;
    public final Context context;

    public SigHashHeader(final AppLogInstance tracker, final Context context) {
        super(true, false);
        this.tracker = tracker;
        this.context = context;
    }

    @Nullable
    private PackageInfo getCurrentPackageInfo(final @NonNull Context context) {
        // Any Throwable, not only a missing package, is logged through the tracker and yields null
        // so header building carries on.
        PackageInfo packageInfo = null;
        try {
            packageInfo = PackageUtil.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Throwable t) {
            tracker.logger.log(null, "Get package info failed", t);
        }
        return packageInfo;
    }

    @Override
    public boolean fillHeader(JSONObject jsonObject) throws JSONException {
        String sigHash = null;
        byte[] signatBytes;

        final PackageInfo packageInfo = getCurrentPackageInfo(context);
        if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0
                && packageInfo.signatures[0] != null) {
            // Only the first signature is hashed, so an app signed with several certificates
            // reports just that one.
            final Signature signature = packageInfo.signatures[0];
            signatBytes = signature.toByteArray();
            if (signatBytes != null) {
                try {
                    if (signatBytes.length != 0) {
                        final MessageDigest digest = MessageDigest.getInstance("MD5");
                        digest.update(signatBytes);
                        sigHash = HexUtil.toHex(digest.digest());
                    }
                } catch (Exception e) {
                    // the signature hash is optional, so the header is sent without it
                }
            }
        }
        // With no hash the key is left out entirely instead of sent as null, and fillHeader still
        // returns true.
        if (sigHash != null) {
            jsonObject.put("sig_hash", sigHash);
        }
        return true;
    }

    @Override
    @NonNull
    public String getHeaderKey() {
        return "SigHash";
    }
}
