// Stand-in for the ad SDK's AdError (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the SDK's AdError.
 */
public class AdError {
}
