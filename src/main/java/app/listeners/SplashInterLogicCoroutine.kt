/*
 * Holds the splash screen until the shared interstitial has loaded or 10 seconds have passed,
 * checking every 100 ms. It then calls switchLoadingView once. If the scope's job is cancelled, it
 * exits without switching.
 */
package app.listeners

import ads.InterstitialManager
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashInterLogicCoroutine(private val activity: SplashActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = Calendar.getInstance().timeInMillis
        // Wait until the interstitial is loaded or 10 seconds have passed
        while (true) {
            val job = scope.coroutineContext[Job]
            // Cancellation ends the loop without calling switchLoadingView.
            if (job != null && !job.isActive) break
            // For example, with no ad at 10,001 ms after startTime, the timeout side becomes true
            // and the view switches.
            if (InterstitialManager.interstitialAd != null || Calendar.getInstance().timeInMillis - startTime > 10000) {
                SplashActivity.switchLoadingView(activity)
                break
            }
            delay(100)
        }
    }
}
