/*
 * Implements the initialization callback with an empty body, so nothing here reacts to completion.
 */
package startup

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Handed to MobileAds.initialize by the splash. Nothing waits for the result: the splash requests
 * its ads right after initialize, and the ad service queues them until it is ready.
 */
class AdsInitListener : OnInitializationCompleteListener {
    /**
     * The per-adapter status passed in is not read.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
