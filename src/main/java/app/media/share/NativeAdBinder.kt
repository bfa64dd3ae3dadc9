/*
 * Binds a Google Mobile Ads NativeAd into a NativeAdView and holds several small helpers: a
 * FlagSupplier value, an attribute id array, thin wrappers over the coroutine intrinsics, an EXIF
 * orientation mapping and a media URI check. The helpers keep no state and do not call one
 * another. bindNativeAd is the only one that touches views, and it expects an inflated ad layout
 * containing the ad_ ids it looks up.
 */
package app.media.share

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import g5.ha
import app.media.share.FlagSupplier
import app.media.share.FlagRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object NativeAdBinder : FlagSupplier {
    override fun flagValue(): Any? {
        // Reading FlagRegistry.flags makes sure its flag list is initialized first
        FlagRegistry.flags
        return ha.t.zza_2().i()
    }
    /**
     * Order matters to any caller that reads styled values by position: orientation is at index 0,
     * spanCount at 10 and stackFromEnd at 11.
     */
    val RECYCLER_VIEW_ATTRS = intArrayOf(
        android.R.attr.orientation, android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
        R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
        R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd)

    /**
     * Returns the continuation wrapped by its context's ContinuationInterceptor, such as a
     * dispatcher, or the continuation itself when there is none.
     */
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
        continuation.intercepted()

    /**
     * The coroutine is created but not started; resuming the returned continuation with Unit runs
     * block on receiver and delivers its result or exception to completion. Pass it through
     * intercepted first to resume on a dispatcher.
     */
    fun <R, T> createCoroutine(
        receiver: R,
        completion: Continuation<T>,
        block: suspend R.() -> T
    ): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

    fun findExifOrientation(exifOrientation: Int): Int {
        // Values are 1-based, the argument is the zero-based index
        for (orientation in intArrayOf(1, 2, 3, 4, 5, 6)) {
            // Maps 0..5 to 1..6, e.g. 2 gives 3; any other input, such as 6 or -1, falls through
            // to 1.
            if (orientation - 1 == exifOrientation) {
                return orientation
            }
        }
        return 1
    }

    fun isMediaUri(uri: Uri?): Boolean {
        // True only for scheme content with authority exactly media; a null uri, scheme or
        // authority fails the comparison.
        if (uri != null && "content" == uri.scheme && "media" == uri.authority) {
            return true
        }
        return false
    }

    fun bindNativeAd(adMobAd: NativeAd, adView: NativeAdView) {
        // Asset views are looked up by id inside adView, so the inflated layout must contain these
        // ids and the view types used in the casts below.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = adMobAd.headline
        // The !! requires the ad to carry media content.
        adView.mediaView?.setMediaContent(adMobAd.mediaContent!!)
        if (adMobAd.body == null) {
            // Missing text assets use INVISIBLE, which keeps their layout space, while a missing
            // icon uses GONE and collapses it.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = adMobAd.body
        }
        if (adMobAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = adMobAd.callToAction
        }
        if (adMobAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(adMobAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        if (adMobAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = adMobAd.price
        }
        if (adMobAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = adMobAd.store
        }
        if (adMobAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = adMobAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }
        if (adMobAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = adMobAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // Called last, after every asset view is registered and filled, so the SDK sees the
        // completed view when it takes over click and impression handling.
        adView.setNativeAd(adMobAd)
    }
}
