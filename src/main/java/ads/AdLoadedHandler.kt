/*
 * Handles one native ad load result for a single container. A non-null ad gets a PaidEventHandler
 * and is bound into a fresh copy of layoutId at BannerSize.MEDIUM. That view replaces the
 * container's views before listener.onAdLoaded runs. A null result only reports onAdFailed. Both
 * paths stop AdManager's shared shimmer and remove the activity's observers from holder.liveData,
 * so no further results reach them.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import holder.NativeAdHolder
import listeners.PaidEventHandler

class AdLoadedHandler(
    val layoutId: Int,
    val holder: NativeAdHolder,
    val listener: AdEventListener,
    val activity: Activity,
    val container: ViewGroup
) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        val container = this.container
        val listener = this.listener
        val activity = this.activity
        val holder = this.holder
        if (ad != null) {
            ad.setOnPaidEventListener(PaidEventHandler(ad, holder, listener, 4))
            // Inflated with no parent, so the root of layoutId must be a NativeAdView or the cast
            // throws.
            val inflate = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
            NativeAdBinder.bindAd(ad, inflate, BannerSize.MEDIUM)
            AdManager.shimmer?.stopShimmer()
            try {
                container.removeAllViews()
                container.addView(inflate)
            } catch (e: java.lang.Exception) {

            }
            listener.onAdLoaded()
            holder.liveData.removeObservers(activity as LifecycleOwner)
        } else {
            AdManager.shimmer?.stopShimmer()
            listener.onAdFailed()
            // Both branches end with the same removeObservers call; activity must be a LifecycleOwner or
            // the cast throws.
            val liveData = holder.liveData
            liveData.removeObservers(activity as LifecycleOwner)
        }
    }
}
