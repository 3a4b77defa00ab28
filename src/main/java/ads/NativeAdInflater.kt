/*
 * Handles a native ad result by filling one fixed minimal medium layout. On a non-null ad it
 * attaches a NativePaidListener and inflates the layout. It then binds into the inner NativeAdView
 * found at frame_layout_admob_medium_ad_view_container. Finally it replaces the container's
 * children with the whole inflated view and calls controller.onAdLoaded. Both branches stop
 * AdManager's shared shimmer and remove the activity's observers from holder.liveData.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valtavo.test.funny.filter.prank.R
import container.AdContainerController
import holder.NativeAdHolder

class NativeAdInflater(
    val fragmentActivity: FragmentActivity,
    val holder: NativeAdHolder,
    val container: FrameLayout,
    val controller: AdContainerController
) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        val controller = this.controller
        val fragmentActivity = this.fragmentActivity
        val holder = this.holder
        if (ad != null) {
            ad.setOnPaidEventListener(NativePaidListener(ad, holder, 2))
            val inflate = fragmentActivity.layoutInflater.inflate(R.layout.collection_list_native_ad_view_medium_minimum_version, null) as NativeAdView
            // Binding reads holder.nativeAd rather than the ad parameter, so the holder must
            // already hold a non-null ad when this runs.
            val nativeAd = holder.nativeAd!!
            val findViewById = inflate.findViewById<View>(R.id.frame_layout_admob_medium_ad_view_container)
            NativeAdBinder.bindMinimal(nativeAd, findViewById as NativeAdView)
            AdManager.shimmer?.stopShimmer()
            val viewGroup = this.container
            viewGroup.removeAllViews()
            viewGroup.addView(inflate)
            controller.onAdLoaded()
            val liveData = holder.liveData
            liveData.removeObservers(fragmentActivity)
        } else {
            // On a null ad no failure callback reaches controller; only AdManager.shimmer and the
            // holder's LiveData are touched.
            val shimmerContainerHolder = AdManager.shimmer
            shimmerContainerHolder?.stopShimmer()
            val liveData = holder.liveData
            liveData.removeObservers(fragmentActivity)
        }
    }
}
