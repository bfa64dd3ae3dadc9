// Stand-in for the ad SDK's NativeAdOptions (com.google.android.gms.ads.nativead): options carry nothing here.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
