/*
 * Receives ads from the SDK's load callback, inflates layoutId into a NativeAdView and binds it at
 * the requested size. It then stops its own shimmer rather than AdManager's and swaps the view
 * into the container. Last, it attaches a PaidEventListener carrying errorCallback and the
 * optional AdValue callback.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import revenue.PaidEventListener

class NativeAdLoadListener(
    val errorCallback: ErrorCallback,
    val activity: Activity,
    val layoutId: Int,
    val size: BannerSize,
    val shimmer: ShimmerFrameLayout,
    val container: FrameLayout,
    val callback: ((com.google.android.gms.ads.AdValue) -> Unit)?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val inflate =
            activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        NativeAdBinder.bindAd(nativeAd, inflate, size)
        shimmer.stopShimmer()
        try {
            container.removeAllViews()
            container.addView(inflate)
        } catch (e: Exception) {

        }
        nativeAd.setOnPaidEventListener(PaidEventListener(errorCallback, callback, nativeAd))
    }
}
