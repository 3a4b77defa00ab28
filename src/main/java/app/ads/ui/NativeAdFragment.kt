/*
 * Shows a native ad below a button that calls IntroActivity.goToNextPage with this page's layout
 * id. The ad state comes from one holder kept on AdManager, and the shimmer view is kept on
 * AdUtils, so every instance of this fragment shares both. While the holder is still loading, a
 * shimmer placeholder is shown and NativeAdInflater finishes the work through a LiveData observer.
 * Once an ad is present, it is bound and shown at once.
 */
package app.ads.ui

import holder.NativeAdHolder
import config.AdConfig
import ads.AdManager as AdUtils
import ads.LiveDataObserver
import ads.NativeAdBinder
import ads.NativeAdInflater
import com.valtavo.test.funny.filter.prank.R
import app.ads.AdManager
import container.AdContainerController
import databinding.NativeAdBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity

class NativeAdFragment() : Fragment() {

    // Kept in the arguments, so a fragment that the manager re-creates after a restart keeps it.
    constructor(layoutId: Int) : this() {
        arguments = Bundle().apply { putInt("layoutId", layoutId) }
    }

    /**
     * Read from the arguments on every access, so requireArguments throws if the no-argument
     * constructor ran without arguments being set.
     */
    val layoutId: Int get() = requireArguments().getInt("layoutId")

    private var _binding: NativeAdBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, since any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NativeAdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance may still be alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded.not() && activity==null)
            return

        // Nothing happens when the host is any activity other than IntroActivity.
        binding.button.setOnClickListener {
            (requireActivity() as? IntroActivity)?.goToNextPage(layoutId)
        }

        showNativeAd()
    }

    private fun showNativeAd() {
        val activity = requireActivity()
        val adContainer = binding.adContainer
        val nativeHolder: NativeAdHolder = AdManager.nativeHolderG

        val isAdDisable = AdConfig.adsEnabled.equals("0", true)

        // The container is hidden and nothing else is set up when a test ad has been seen,
        // the flag is "0" in any letter case, or ads are unavailable.
        if(AdManager.testAdSeen || isAdDisable || AdUtils.isNetworkAvailable(activity).not())
        {
            adContainer.visibility = View.GONE
            return
        }

        val containerController = AdContainerController(adContainer)
        if(AdUtils.isNetworkAvailable(activity).not())
        {
            adContainer.visibility = View.GONE
            return
        }

        // The shimmer is shared, so one started by another instance's placeholder is stopped
        // before this container is cleared.
        AdUtils.shimmer?.stopShimmer()
        adContainer.removeAllViews()

        var childAdView : View? = null
        if(nativeHolder.isLoading)
        {
            // Show a shimmer placeholder and wait for the ad to finish loading
            childAdView = activity.layoutInflater.inflate(R.layout.ad_placeholder, null, false)
            adContainer.addView(childAdView, 0)
            if (AdUtils.shimmer == null) {
                // Only the first placeholder's shimmer is stored, and later placeholders reuse
                // that reference.
                AdUtils.shimmer = childAdView.findViewById(R.id.shimmer)
            }
            AdUtils.shimmer?.startShimmer()
            val nativeAdInflater = NativeAdInflater(activity, nativeHolder, adContainer, containerController)
            // The observer is tied to the activity's lifecycle rather than this view's, so it can
            // outlive onDestroyView.
            nativeHolder.liveData.observe(activity, LiveDataObserver(nativeAdInflater))
            return
        }

        val nativeAd = nativeHolder.nativeAd
        if(nativeAd==null)
        {
            AdUtils.shimmer?.stopShimmer()
            // This removes every observer this activity has on the holder, including ones added by
            // other instances.
            nativeHolder.liveData.removeObservers(activity)
            return
        }

        childAdView = activity.layoutInflater.inflate(R.layout.native_ad, null)
        // The cast throws if the root of native_ad is not a NativeAdView.
        val nativeAdView = childAdView as NativeAdView
        NativeAdBinder.bindMinimal(nativeAd, nativeAdView.findViewById<NativeAdView>(R.id.native_ad_view)!!)

        AdUtils.shimmer?.stopShimmer()

        AdUtils.shimmer?.stopShimmer()
        nativeHolder.liveData.removeObservers(activity)
        // This clears the placeholder, if any, so only the bound ad remains in the container.
        adContainer.removeAllViews()
        adContainer.addView(childAdView)
        containerController.onAdDisplayed()
    }
}
