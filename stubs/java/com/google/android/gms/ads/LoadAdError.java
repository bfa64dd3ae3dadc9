// Stand-in for the ad SDK's LoadAdError (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
