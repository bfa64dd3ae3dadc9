// Stand-in for the ad SDK's LoadAdError (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
