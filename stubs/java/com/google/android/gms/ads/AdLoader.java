// Stand-in for the ad SDK's AdLoader (com.google.android.gms.ads): loads placeholder native ads, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    // A non-empty ad unit id gets a placeholder ad headed by that id, an empty one a load failure, on the main thread.
    public void loadAd(AdRequest request) {
        // The request goes unused here; the SDK sends it with the load.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) adListener.onAdFailedToLoad(new LoadAdError());
            else nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        // The placeholder ads take no options.
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
