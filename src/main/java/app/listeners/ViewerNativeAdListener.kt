/*
 * Shows a loaded native ad in ViewerActivity's container and hides its shimmer layout. A new ad
 * destroys and replaces the one the activity held before. An ad delivered after the activity is
 * destroyed is released and not shown.
 */
package app.listeners

import android.view.View
import app.media.share.NativeAdBinder
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class ViewerNativeAdListener(private val activity: ViewerActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A late ad for a destroyed activity is destroyed so it is not left unreleased.
        if (activity.isDestroyed) { nativeAd.destroy(); return }
        // Destroying the old ad before storing the new one keeps a single live ad per activity.
        activity.nativeAd?.destroy(); activity.nativeAd = nativeAd
        val adView = activity.layoutInflater.inflate(R.layout.layout_nat_bannerrrr, null) as NativeAdView
        NativeAdBinder.bindNativeAd(nativeAd, adView)
        // Removing all views first keeps only the latest ad view in the container.
        activity.binding.adViewContainer.removeAllViews(); activity.binding.adViewContainer.addView(adView)
        activity.binding.adViewContainer.visibility = View.VISIBLE
        activity.binding.shimmerLayout.visibility = View.GONE
    }
}
