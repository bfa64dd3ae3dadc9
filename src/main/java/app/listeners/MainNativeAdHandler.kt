/*
 * Places a loaded native ad into MainActivity's ad container and hides the shimmer placeholder. A
 * new ad replaces and destroys the previous one stored on the activity. An ad that arrives after
 * the activity is destroyed is destroyed at once. The same object also implements m5.f_2 through
 * b, which casts the host and calls a with null.
 */
package app.listeners

import android.view.View
import app.media.share.NativeAdBinder
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class MainNativeAdHandler(private val host: Any) : NativeAd.OnNativeAdLoadedListener, m5.f_2<Any?> {

    override fun b(result: Any?) {
        val listener = host as h7.p0_2.a_2
        result as z6.a_2
        (listener as h7.h_2).a(null)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The constructor takes Any, so a host that is not a MainActivity throws
        // ClassCastException here.
        val host = host as MainActivity

        if (host.isDestroyed) {
            nativeAd.destroy()
            return
        }
        // The old ad is destroyed before the new one is stored, so the activity holds one ad at a
        // time.
        host.nativeAd?.destroy()
        host.nativeAd = nativeAd

        val adView = host.layoutInflater.inflate(R.layout.layout_nat_bannerrrr, null) as NativeAdView
        NativeAdBinder.bindNativeAd(nativeAd, adView)
        // Clearing the container first keeps exactly one ad view in it.
        host.binding.adViewContainer.removeAllViews()
        host.binding.adViewContainer.addView(adView)
        host.binding.adViewContainer.visibility = View.VISIBLE
        host.binding.adShimmerContainer.visibility = View.GONE
    }
}
