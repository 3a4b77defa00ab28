package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote ad flags. The defaults let every ad path run; the splash copies the remote values in.
 */
public final class AdConfig {
    /** "0" turns every ad path off. */
    public static String adsEnabled = "1";
    /** "1" turns the test-ad kill switch on. */
    public static String checkTestAds = "0";
    /** Every Nth capped interstitial shows; "0" turns the slot off. */
    public static String interstitialFrequency = "1", interstitialFrequencyB = "1";
    public static String introInterEnabled = "1", adFlag = "1", doneAdFlag = "1";
    public static String homeAdType = "1", bannerType = "1", bannerMode = "1", nativeMode = "1";
    public static String languageNativeEnabled = "1", languageNativeMode = "1", nativeAdSetting = "1", permissionNativeEnabled = "1";

    /** Remote config keys, named as the fields they fill. */
    static final String[] KEYS = {"adsEnabled", "checkTestAds", "interstitialFrequency", "interstitialFrequencyB",
            "introInterEnabled", "adFlag", "doneAdFlag", "homeAdType", "bannerType", "bannerMode", "nativeMode",
            "languageNativeEnabled", "languageNativeMode", "nativeAdSetting", "permissionNativeEnabled"};

    public static Map<String, Object> defaults() {
        Map<String, Object> map = new HashMap<>();
        try {
            for (String key : KEYS) map.put(key, AdConfig.class.getField(key).get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    public static void apply(FirebaseRemoteConfig config) {
        try {
            for (String key : KEYS) AdConfig.class.getField(key).set(null, config.getString(key));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
