// Stand-in for the ad SDK's InitializationStatus (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization;

/**
 * Has no adapter status map, unlike the SDK's.
 */
public interface InitializationStatus {
}
