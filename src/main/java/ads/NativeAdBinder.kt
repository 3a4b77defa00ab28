/*
 * Fills inflated NativeAdView layouts with a NativeAd's assets. Both binders first register child
 * views, found by fixed R.id values, as the ad view's asset views. They then copy headline, body,
 * call to action, icon and media into those views. A missing body or CTA is hidden with INVISIBLE
 * and a missing icon with GONE. setNativeAd runs only after the views are filled, and a video
 * controller that has video content gets an AdVideoCallbacks. bindAd tolerates missing ids during
 * registration, while bindMinimal needs all of them.
 */
package ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valtavo.test.funny.filter.prank.R

/**
 * Holds no state, so this one instance serves AdLoadedHandler, NativeAdInflater and
 * NativeAdLoadListener alike.
 */
object NativeAdBinder {

    /**
     * Binds a [NativeAd] into an already-inflated [NativeAdView].
     *
     * Headline, body, CTA, icon and star rating are bound when present;
     * media content is bound only for [BannerSize.MEDIUM].
     */
    fun bindAd(
        nativeAd: NativeAd,
        nativeAdView: NativeAdView,
        size: BannerSize
    ) {
        // MediaView
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        // Each slot is set only when the layout has that id. A layout without ad_stars, for
        // example, leaves starRatingView unset, and the rating step below is then skipped by its
        // safe call.
        if (mediaView != null) {
            nativeAdView.mediaView = mediaView
        }

        // Headline
        val headlineView = nativeAdView.findViewById<TextView>(R.id.ad_headline)
        if (headlineView != null) {
            nativeAdView.headlineView = headlineView
        }

        // Body
        val bodyView = nativeAdView.findViewById<TextView>(R.id.ad_body)
        if (bodyView != null) {
            nativeAdView.bodyView = bodyView
        }

        // Call to Action
        val ctaView = nativeAdView.findViewById<Button>(R.id.ad_call_to_action)
        if (ctaView != null) {
            nativeAdView.callToActionView = ctaView
        }

        // Icon
        val iconView = nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
        if (iconView != null) {
            nativeAdView.iconView = iconView
        }

        // Star Rating
        val starRatingView = nativeAdView.findViewById<RatingBar>(R.id.ad_stars)
        if (starRatingView != null) {
            nativeAdView.starRatingView = starRatingView
        }

        // Bind media content
        if (nativeAd.mediaContent != null && size == BannerSize.MEDIUM) {
            // Media is bound only for MEDIUM, so for other sizes a registered media view stays
            // empty.
            nativeAdView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
        }

        // Headline
        if (nativeAd.headline != null) {
            (nativeAdView.headlineView as TextView).text = nativeAd.headline
        }

        // Body
        if (nativeAd.body == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // an ad lacks body text.
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        // CTA
        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        // Icon
        if (nativeAdView.iconView != null) {
            // Unlike body and CTA, the icon step first checks for a registered view, so a layout
            // without ad_app_icon is allowed. GONE also collapses the icon's space when the ad has
            // no icon.
            if (nativeAd.icon == null) {
                nativeAdView.iconView!!.visibility = View.GONE
            } else {
                (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                nativeAdView.iconView!!.visibility = View.VISIBLE
            }
        }

        // Star rating
        if (nativeAd.starRating != null) {
            (nativeAdView.starRatingView as RatingBar?)?.rating = nativeAd.starRating!!.toFloat()
        }

        // Called last, after every asset view is assigned and filled, so the Mobile Ads SDK ties
        // clicks and impressions to the final views.
        nativeAdView.setNativeAd(nativeAd)

        // -- Video lifecycle callbacks --
        val vc = nativeAd.mediaContent?.videoController
        // An ad without media content gets no video callbacks, whatever size was passed.
        if (vc != null && vc.hasVideoContent()) {
            // Assigning a new AdVideoCallbacks on every bind replaces any callbacks already on
            // this controller.
            vc.videoLifecycleCallbacks = AdVideoCallbacks()
        }
    }

    /**
     * Binds a minimal [NativeAd] (icon, media, headline, body, CTA, no star rating)
     * into an already-inflated [NativeAdView].
     */
    fun bindMinimal(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        // MediaView
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        // Every lookup is assigned without a check. The layout must therefore contain ad_media,
        // ad_headline, ad_body, ad_call_to_action and ad_app_icon, or a later cast or !! throws.
        nativeAdView.mediaView = mediaView

        // Headline
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)

        // Body
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)

        // CTA
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)

        // Icon
        val iconView = nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
        // Clips the icon to its outline, so a rounded background shape also rounds the image.
        iconView!!.clipToOutline = true
        nativeAdView.iconView = iconView

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        // There is no size argument here, so media is bound on every call.
        mediaView!!.setMediaContent(nativeAd.mediaContent)

        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }

        nativeAdView.setNativeAd(nativeAd)

        // -- Video lifecycle callbacks --
        val vc = nativeAd.mediaContent?.videoController
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = AdVideoCallbacks()
        }
    }
}
