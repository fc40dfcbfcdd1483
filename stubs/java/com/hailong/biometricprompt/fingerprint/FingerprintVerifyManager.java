// Stand-in for hailong biometricprompt (not served): there is no fingerprint hardware here, so building a check
// reports onHwUnavailable.
package com.hailong.biometricprompt.fingerprint;

import android.app.Activity;

public class FingerprintVerifyManager {
    private FingerprintVerifyManager(FingerprintCallback callback) {
        if (callback != null) callback.onHwUnavailable();
    }

    public static class Builder {
        private FingerprintCallback callback;

        public Builder(Activity activity) {
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(callback);
        }
    }
}
