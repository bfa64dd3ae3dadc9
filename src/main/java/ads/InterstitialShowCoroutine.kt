/*
 * Shows a loading dialog over the activity, waits, then shows the interstitial held in the shared
 * InterstitialManager and closes the dialog. Before showing, it attaches a full-screen callback.
 * The callback and the catch block both clear the ad, call callback.onAdFinished, reset isShowing
 * and adCount to false and 0, and only a normal dismissal starts loading the next ad.
 */
package ads

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.databinding.BaseEmptyBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.delay

internal class InterstitialShowCoroutine(
    private val activity: Activity,
    private val callback: InterstitialManager.Callback
) {
    suspend operator fun invoke() {
        val loadingBinding = BaseEmptyBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity)
            .setView(loadingBinding.root)
            .create()
        dialog.show()

        // The loading dialog stays on screen for 1222 ms before anything is shown.
        delay(1222)

        // When interstitialAd is null, no callback is set and show is skipped. The method then
        // only waits and closes the dialog, and onAdFinished is not called from here.
        InterstitialManager.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                InterstitialManager.interstitialAd = null
                callback.onAdFinished()
                InterstitialManager.isShowing = false
                InterstitialManager.adCount = 0
                InterstitialManager.interstitialAd = null
                InterstitialManager.loadAd(activity)
            }

            // A failed show resets the same state as a dismissal but does not call loadAd.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                InterstitialManager.interstitialAd = null
                callback.onAdFinished()
                InterstitialManager.isShowing = false
                InterstitialManager.adCount = 0
                InterstitialManager.interstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                // The reference is cleared once the ad appears, while isShowing and adCount are
                // reset only when it closes or fails.
                InterstitialManager.interstitialAd = null
            }
        }
        try {
            InterstitialManager.interstitialAd?.show(activity)
            // The loading dialog stays open for 300 ms after show is called, before it is
            // dismissed below.
            delay(300)
        } catch (e: Exception) {
            // A show that throws ends as a failed show does: the click's action still runs.
            InterstitialManager.interstitialAd = null
            callback.onAdFinished()
            InterstitialManager.isShowing = false
            InterstitialManager.adCount = 0
            dialog.dismiss()
            return
        }

        // Any exception from dismiss is swallowed, so the method still returns normally.
        try {
            dialog.dismiss()
        } catch (ignored: Exception) {
        }
    }

}
