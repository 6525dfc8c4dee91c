/*
 * Receives the security SDK's token callback, stores the apdid token in the caller's one-element
 * array and opens the latch the caller waits on.
 */
package app.identity;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

/**
 *
 * @see ApdidTokenTask#call()
 */
public final class TokenResultListener implements APSecuritySdk.InitResultListener {

    public final String[] tokenHolder;
    public final ConditionVariable latch;

    public TokenResultListener(String[] tokenHolder, ConditionVariable latch) {
        this.tokenHolder = tokenHolder;
        this.latch = latch;
    }

    /**
     * 获取正确的apdid
     */
    @Override
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            String apdidToken = tokenResult.apdidToken;
            // A null apdidToken overwrites the caller's empty default.
            tokenHolder[0] = apdidToken;
        }
        // The latch opens even for a null result, so ApdidTokenTask stops waiting at once.
        latch.open();
    }
}
