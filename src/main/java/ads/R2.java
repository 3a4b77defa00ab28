package ads;

/**
 * The native ad asset ids, as NativeAdBinder reads them.
 */
public final class R2 {
    public static final class id {
        public static final int ad_media = R.id.ad_media;
        public static final int ad_headline = R.id.ad_headline;
        public static final int ad_body = R.id.ad_body;
        public static final int ad_call_to_action = R.id.ad_call_to_action;
        public static final int ad_app_icon = R.id.ad_app_icon;
        public static final int ad_stars = R.id.ad_stars;
    }
}
