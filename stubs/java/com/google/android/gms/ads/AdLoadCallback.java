// Stand-in for the ad SDK's AdLoadCallback (com.google.android.gms.ads); like the SDK's, events not overridden are ignored.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
