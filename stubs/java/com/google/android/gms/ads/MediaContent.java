// Stand-in for the ad SDK's MediaContent (com.google.android.gms.ads): a placeholder's media holds nothing.
package com.google.android.gms.ads;

public interface MediaContent {
}
