// Stand-in for the ad SDK's FullScreenContentCallback (com.google.android.gms.ads); like the SDK's, events not overridden are ignored.
package com.google.android.gms.ads;

/**
 * The SDK's callback also has click and impression events, which are absent here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
