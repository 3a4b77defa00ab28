// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Holds a mediated native ad's assets and override flags as they are set.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object mediaContent;
    private Object extras;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public void setHeadline(String headline) { this.headline = headline; }
    /**
     * Images, advertiser, store and price are kept, but this stub has no getter for them, unlike
     * the SDK's class, which returns them through getImages, getAdvertiser, getStore and getPrice.
     */
    public void setImages(List<NativeAd.Image> images) { this.images = images; }
    public void setBody(String body) { this.body = body; }
    public void setIcon(NativeAd.Image icon) { this.icon = icon; }
    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }
    public void setStarRating(Double starRating) { this.starRating = starRating; }
    public void setStore(String store) { this.store = store; }
    public void setPrice(String price) { this.price = price; }
    public void setOverrideImpressionRecording(boolean value) { this.overrideImpressionRecording = value; }
    public void setOverrideClickHandling(boolean value) { this.overrideClickHandling = value; }

    /** Sets the media content. */
    public void zzd(Object mediaContent) { this.mediaContent = mediaContent; }

    /** Sets the mediation extra. */
    public void zze(Object extras) { this.extras = extras; }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public NativeAd.Image getIcon() { return icon; }
    public String getCallToAction() { return callToAction; }
    public Double getStarRating() { return starRating; }
    public Object getMediaContent() { return mediaContent; }
    public Object getExtras() { return extras; }
    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }
    public boolean getOverrideClickHandling() { return overrideClickHandling; }
}
