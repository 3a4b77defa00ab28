/*
 * Exercises AdManager's ad flows under Robolectric, with the network switched by online(). It
 * covers interstitial frequency gating, banner and native placeholders that hide when loads fail,
 * and preloads shared between screens through NativeAdHolder. It also covers the test-ad switch,
 * the rating dialog and revenue reporting to Adjust. setUp resets the static AdConfig strings and
 * AdManager counters that every flow reads, since static fields keep their values between tests.
 * The loads started here end in failure once the main looper is idled, so idle() is how each test
 * reaches the fallback path.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.IActivityHandler;
import com.brivebex.ads.AppOpenUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valtavo.test.funny.filter.prank.MyApplication;
import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity;
import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;
import com.valtavo.test.funny.filter.prank.ui.splash.SplashActivity;

import adcallbacks.LoadCallback;
import ads.BannerSize;
import bindings.LanguageBinding;
import bindings.PermissionBinding;
import callbacks.NativeCallback;
import app.ui.base.BaseActivity;
import config.AdConfig;
import dialogs.RatingDialog;
import dialogs.RatingOptions;
import handlers.NativeLoadHandler;
import holder.NativeAdHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tracking.ActivityTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    /**
     * Minimal BaseActivity whose binding factory returns a bare FrameLayout as root, so ad code
     * gets a real, set-up activity without any app layout.
     */
    public static class Host extends BaseActivity<ViewBinding> {
        public Host() {
            super(i -> () -> new FrameLayout(i.getContext()));
        }

        @Override
        public void initViews() {
        }
    }

    /**
     * NativeAd with fixed content: a headline, with body, call to action, icon and rating null
     * unless a subclass overrides them. It keeps the paid-event listener that the code under test
     * installs, so a test can fire revenue events by hand.
     */
    public static class FakeAd extends NativeAd {
        final String headline;
        OnPaidEventListener paid;
        FakeAd(String headline) { this.headline = headline; }
        public String getHeadline() { return headline; }
        public String getBody() { return null; }
        public String getCallToAction() { return null; }
        public Image getIcon() { return null; }
        public Double getStarRating() { return null; }
        /**
         * A non-null media content whose single method builds a new VideoController, so layouts
         * with a media view have content to bind.
         */
        public MediaContent getMediaContent() { return VideoController::new; }
        public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
    }

    Host act;
    FrameLayout box;
    View divider;
    int runs;
    /**
     * Counts how often AdManager runs the follow-up action; that is how the tests tell whether an
     * ad path finished or was skipped.
     */
    final Function0<Unit> action = () -> { runs++; return Unit.INSTANCE; };

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(Host.class).setup().get();
        box = new FrameLayout(act);
        divider = new View(act);
        // Ads on, test-ad check off, and every second interstitial call allowed to load; each test
        // starts from this and changes only what it needs.
        AdConfig.adsEnabled = "1";
        AdConfig.checkTestAds = "0";
        AdConfig.interstitialFrequency = "2";
        AdManager.testAdSeen = false;
        AdManager.interCounter = AdManager.ratingCounter = 0;
        online(true);
    }

    /**
     * Builds capabilities with INTERNET only when on is true and sets them on the active network,
     * so connectivity checks see the device as offline otherwise.
     */
    public static void online(boolean on) {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Runs every task queued on the main looper, including the failure callbacks of ad loads
     * started earlier.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLetsEveryNthCallLoadAndRunsTheActionOnFailure() {
        // Offline, the action runs at once.
        online(false);
        AdManager.showInterstitialDefault(act, action);
        assertEquals(1, runs);
        online(true);
        // With frequency 2, this online call runs the action straight away. The next call starts a
        // load instead: runs stays 2, a loading dialog shows and interstitialPending is set until
        // the failure arrives on idle.
        AdManager.showInterstitialDefault(act, action);
        assertEquals(2, runs);
        AdManager.showInterstitialDefault(act, action);
        assertEquals(2, runs);
        assertTrue(ads.AdManager.loadingDialog.isShowing());
        assertTrue(AppOpenUtils.getInstance().interstitialPending);
        idle();
        assertEquals(3, runs);
        assertNull(ads.AdManager.loadingDialog);
        assertFalse(AppOpenUtils.getInstance().interstitialPending);
        // Frequency "0" and ads switched off each run the action at once with no dialog, bringing
        // runs to 5.
        AdConfig.interstitialFrequency = "0";
        AdManager.showInterstitialDefault(act, action);
        AdConfig.interstitialFrequency = "1";
        AdConfig.adsEnabled = "0";
        AdManager.showInterstitialDefault(act, action);
        assertEquals(5, runs);
        assertNull(ads.AdManager.loadingDialog);
    }

    @Test
    public void bannersShowAShimmerThenHideWithTheirDividerOnFailure() {
        // Both banner entry points first put a shimmer as child 0 and keep the box visible. After
        // idle the failed loads hide each box together with its divider.
        AdManager.showBanner(act, AdManager.bannerUnitA, box, divider);
        FrameLayout box2 = new FrameLayout(act);
        View divider2 = new View(act);
        AdManager.loadBanner(act, AdManager.collapsibleHolderA, box2, divider2);
        assertEquals(R.id.shimmer_layout, box.getChildAt(0).getId());
        assertEquals(R.id.shimmer_layout, box2.getChildAt(0).getId());
        assertEquals(View.VISIBLE, box.getVisibility());
        idle();
        for (View v : new View[]{box, divider, box2, divider2}) assertEquals(View.GONE, v.getVisibility());
        // Offline, loadBanner hides the box without adding even the shimmer.
        online(false);
        FrameLayout box3 = new FrameLayout(act);
        AdManager.loadBanner(act, AdManager.collapsibleHolderA, box3, divider);
        assertEquals(View.GONE, box3.getVisibility());
        assertEquals(0, box3.getChildCount());
    }

    @Test
    public void nativeShowsTheHeldAdOrWaitsForThePreload() {
        NativeAdHolder holder = new NativeAdHolder("u");
        // loadNative marks the holder as loading. showNativeInFragment then shows a shimmer and
        // waits on that preload.
        AdManager.loadNative(act, holder);
        assertTrue(holder.isLoading);
        AdManager.showNativeInFragment(act, box, holder);
        assertEquals(R.id.shimmer, box.getChildAt(0).getId());
        // The preload failed, so the holder is no longer loading and the waiting box is hidden.
        idle();
        assertFalse(holder.isLoading);
        assertEquals(View.GONE, box.getVisibility());
        // A holder that already has an ad is bound directly, its headline landing in ad_headline.
        holder.nativeAd = new FakeAd("Hello");
        FrameLayout box2 = new FrameLayout(act);
        AdManager.showNativeInFragment(act, box2, holder);
        assertEquals("Hello", ((TextView) box2.findViewById(R.id.ad_headline)).getText().toString());
        // With ads off, showNative hides the box even though the holder still has an ad.
        AdConfig.adsEnabled = "0";
        AdManager.showNative(act, holder, box2);
        assertEquals(View.GONE, box2.getVisibility());
    }

    @Test
    public void nativeLayoutsShowTheStarRatingAndTakeAnAdWithoutMedia() {
        NativeAdHolder holder = new NativeAdHolder("u");
        // Rating 3.5 must reach the RatingBar, and a null media content must not stop either
        // layout from binding.
        holder.nativeAd = new FakeAd("Hello") {
            public Double getStarRating() { return 3.5; }
            public MediaContent getMediaContent() { return null; }
        };
        AdManager.showNative(act, holder, box);
        assertEquals(3.5f, ((RatingBar) box.findViewById(R.id.ad_stars)).getRating(), 0);
        // This overload takes an explicit layout, size and callback; the small layout still shows
        // the headline.
        ads.AdManager.showNative(act, holder, box, R.layout.native_ad_layout_small, BannerSize.SMALL, new NativeCallback(box));
        assertEquals("Hello", ((TextView) box.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    @Config(application = MyApplication.class)
    public void theLanguagePreloadsAndThePermissionNativeEndOnTheStandInsFailure() {
        // Starting these screens with the app's own Application class starts their native
        // preloads. After idle every load has failed, so the three holders stop loading and the
        // permission screen hides its native container.
        Robolectric.buildActivity(LanguageActivity.class).setup();
        Robolectric.buildActivity(IntroActivity.class).setup();
        FrameLayout container = ((PermissionBinding) Robolectric.buildActivity(PermissionActivity.class).setup().get().getBinding()).nativeContainer;
        idle();
        for (NativeAdHolder h : new NativeAdHolder[]{AdManager.nativeHolderC, AdManager.nativeHolderG, AdManager.nativeHolderF}) {
            assertFalse(h.isLoading);
        }
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    @Config(application = MyApplication.class)
    public void theSplashPreloadsTheNativeThatTheLanguageScreenShowsOrHides() throws InterruptedException {
        List<NativeAd> ends = new ArrayList<>();
        Observer<NativeAd> observer = ends::add;
        // observeForever delivers the current value at once if one is set, so clear() drops that
        // and ends keeps only what the splash flow delivers.
        AdManager.nativeHolderA.liveData.observeForever(observer);
        ends.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Advances the main looper in 100 ms steps, with a short real sleep so background work can
        // post back, for up to 300 rounds until the splash starts its next activity.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        AdManager.nativeHolderA.liveData.removeObserver(observer);
        // The preload ended exactly once with a null ad, so the language screen opened with that
        // intent hides its container.
        assertEquals(1, ends.size());
        assertNull(ends.get(0));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        assertEquals(View.GONE, ((LanguageBinding) language.getBinding()).nativeContainer.getVisibility());
        // With the holder marked loading and an ad set on its LiveData, a fresh language screen
        // binds that ad's headline.
        AdManager.nativeHolderA.isLoading = true;
        AdManager.nativeHolderA.liveData.setValue(new FakeAd("Hello"));
        language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        FrameLayout container = ((LanguageBinding) language.getBinding()).nativeContainer;
        assertEquals("Hello", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void aTestAdHeadlineTurnsEveryLaterAdPathOff() {
        // With checkTestAds "0", a test-ad headline is ignored. With "1", a headline in another
        // language also sets testAdSeen.
        new NativeLoadHandler(6, new NativeAdHolder("u"), new LoadCallback()).onNativeAdLoaded(new FakeAd("Test Ad: x"));
        assertFalse(AdManager.testAdSeen);
        AdConfig.checkTestAds = "1";
        new NativeLoadHandler(6, new NativeAdHolder("u"), new LoadCallback()).onNativeAdLoaded(new FakeAd("Anuncio de prueba: x"));
        assertTrue(AdManager.testAdSeen);
        // Once testAdSeen is set, even a frequency-1 interstitial only runs the action, and a
        // banner hides its box.
        AdConfig.interstitialFrequency = "1";
        AdManager.showInterstitialDefault(act, action);
        assertEquals(1, runs);
        AdManager.showBanner(act, AdManager.bannerUnitA, box, divider);
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void ratingDialogShowsOnTheThirdCallAndItsChoicesLeadWhereTheOptionsSay() {
        // ratingCounter starts at 0, so the first two calls show nothing and the third opens the
        // dialog.
        AdManager.showRatingDialog(act, true);
        AdManager.showRatingDialog(act, true);
        assertNull(ShadowDialog.getLatestDialog());
        AdManager.showRatingDialog(act, true);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A 5-star rating opens the market details URI for this package and dismisses the dialog.
        dialog.ratingBar.setRating(5);
        assertEquals("market://details?id=" + act.getPackageName(), shadowOf(act).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        // With threshold 4 and feedback on, a 2-star rating opens a mailto intent to the support
        // address.
        RatingOptions options = new RatingOptions(act);
        options.threshold = 4;
        options.showFeedback = true;
        options.supportEmail = "a@b.c";
        new RatingDialog(act, options).ratingBar.setRating(2);
        assertEquals("mailto:a@b.c", shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void paidEventsReachAdjustWithTheAdUnit() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Swaps the default Adjust instance's activity handler for a proxy. The proxy records each
        // call's first argument, or the method name when there are no arguments, and answers false
        // for boolean methods; the finally block puts the original handler back.
        Field field = AdjustInstance.class.getDeclaredField("activityHandler");
        field.setAccessible(true);
        Object old = field.get(Adjust.getDefaultInstance());
        field.set(Adjust.getDefaultInstance(), Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IActivityHandler.class},
                (p, m, a) -> { seen.add(a == null ? m.getName() : a[0]); return m.getReturnType() == boolean.class ? false : null; }));
        try {
            FakeAd ad = new FakeAd("x");
            NativeAdHolder holder = new NativeAdHolder("unit-7");
            new NativeLoadHandler(6, holder, new LoadCallback()).onNativeAdLoaded(ad);
            // AdValue is in micros: 1,500,000 becomes revenue 1.5, tagged with the holder's unit.
            ad.paid.onPaidEvent(new AdValue("USD", 1_500_000));
            AdjustAdRevenue revenue = (AdjustAdRevenue) seen.get(0);
            assertEquals("unit-7", revenue.getAdRevenueUnit());
            assertEquals(1.5, revenue.getRevenue(), 0);
            // After showNative, a further paid event is still reported, with the same unit.
            AdManager.showNative(act, holder, box);
            ad.paid.onPaidEvent(new AdValue("USD", 1));
            assertEquals(2, seen.size());
            assertEquals("unit-7", ((AdjustAdRevenue) seen.get(1)).getAdRevenueUnit());
            // Resuming an activity through ActivityTracker reaches Adjust as the argument-less
            // onResume call.
            new ActivityTracker().onActivityResumed(act);
            assertEquals("onResume", seen.get(2));
        } finally {
            field.set(Adjust.getDefaultInstance(), old);
        }
    }
}
