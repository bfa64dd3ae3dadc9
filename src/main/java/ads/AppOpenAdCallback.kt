/*
 * Writes straight into AppOpenManager's isShowingAd and appOpenAd fields as the full-screen ad
 * opens and closes, then calls the manager's loadAd to fetch a replacement.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ads.AppOpenManager

/**
 * Set by AppOpenManager on the app-open ad it shows: marks it showing, and once it is closed or
 * fails to show drops it and loads the next one.
 */
class AppOpenAdCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        manager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failed show takes the close path, so it also clears the ad and the flag and starts a
        // new load.
        onAdDismissedFullScreenContent()
    }
}
