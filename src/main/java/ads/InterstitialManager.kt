/*
 * Keeps one interstitial and one click counter in a singleton whose public fields the click
 * listeners read and write directly. loadAd sets interstitialAd when a load succeeds and nulls it
 * when a load fails. Listeners raise clickCount, check interstitialAd, and call show with a
 * Callback that runs their action after the ad.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AdPrefs

/**
 * The one interstitial shared by every screen, and the counter of clicks that may show it.
 */
object InterstitialManager {
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var clickCount: Int = 0
    @JvmField var isShowing: Boolean = false
    @JvmField var adCount: Int = 0

    /** Runs the click's action once the ad has closed (or failed to show). */
    fun interface Callback {
        fun onAdFinished()
    }

    /** Loads an interstitial with the stored id, or the bundled one when none is stored. */
    @JvmStatic
    fun loadAd(activity: Activity) {
        // The id is read again on every call, so an id saved by AdPrefs.saveInterId is used from
        // the next load on.
        val adUnitId = AdPrefs.sharedPreferences.getString("inter", activity.getString(R.string.admob_inter_id))!!
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    @JvmStatic
    fun show(activity: Activity, callback: Callback) {
        // isShowing is set before the coroutine runs, so it is already true when show returns,
        // before the ad appears.
        isShowing = true
        CoroutineScope(Dispatchers.Main).launch { InterstitialShowCoroutine(activity, callback)() }
    }
}
