// Stand-in for the ad SDK's AdListener (com.google.android.gms.ads); like the SDK's, every event is ignored unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only this event exists here; the SDK's listener has more.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
