// Stand-in for the ad SDK's InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
