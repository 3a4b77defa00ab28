/*
 * Robolectric tests for the ad glue classes. They cover the mediation listener's forwarding and
 * error path, a LiveData observer wrapper, an app-open Handler callback, a drawn tick view, a
 * dialog lifecycle observer, and the app-open flow as the app goes to the background and back. The
 * last test drives the AppOpenUtils singleton and reads its interstitialPending and static
 * isShowingAd directly.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.brivebex.ads.AppOpenUtils;
import com.brivebex.ads.DialogLifecycleObserver;
import com.brivebex.ads.utils.SweetAlert.SuccessTickView;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valtavo.test.funny.filter.prank.MyApplication;

import app.ads.AdManagerTest;
import holder.NativeAdHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsComponentsTest {
    /**
     * A failure with code 2 and message "Network error.". The listener tests check that both parts
     * reach their targets.
     */
    static final LoadAdError ERROR = new LoadAdError(2, "Network error.", "d", null, null);

    @Test
    public void mediationListenerForwardsEventsAndLoadedAdsWithTheAdapterAsSource() {
        // An empty anonymous subclass is enough to act as the source the listener must pass back.
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        List<Object> calls = new ArrayList<>();
        // The proxy logs each call as its method name plus whether the first argument is the
        // adapter, followed by the second argument when there is one. This gives calls an ordered
        // record.
        MediationNativeListener target = (MediationNativeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediationNativeListener.class}, (p, m, a) -> {
                    calls.add(m.getName() + (a[0] == adapter));
                    if (a.length > 1) calls.add(a[1]);
                    return null;
                });
        MediationAdListener listener = new MediationAdListener(adapter, target);
        listener.onAdClicked();
        listener.onAdFailedToLoad(ERROR);
        // The fake ad returns "headline" from zzh and "body" from zzf. The assertions below expect
        // the mapper built from it to return these.
        listener.zza(new UnifiedNativeAd() {
            public Object zza() { return null; }
            public NativeAd.Image zzb() { return null; }
            public Double zzc() { return 4.0; }
            public Object zzd() { return null; }
            public String zze() { return null; }
            public String zzf() { return "body"; }
            public String zzg() { return null; }
            public String zzh() { return "headline"; }
            public String zzi() { return null; }
            public String zzj() { return null; }
            public List<NativeAd.Image> zzk() { return null; }
        });
        assertEquals("onAdClickedtrue", calls.get(0));
        assertEquals("onAdFailedToLoadtrue", calls.get(1));
        // assertSame checks that the very same LoadAdError object is forwarded.
        assertSame(ERROR, calls.get(2));
        assertEquals("onAdLoadedtrue", calls.get(3));
        // Index 4 is the argument logged after "onAdLoadedtrue", which is the mapper handed to the
        // target.
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) calls.get(4);
        assertEquals("headline", mapper.getHeadline());
        assertEquals("body", mapper.getBody());
        assertTrue(mapper.getOverrideClickHandling() && mapper.getOverrideImpressionRecording());
    }

    @Test
    public void holderMediationListenerClearsTheHolderAndReportsThePrefixedError() {
        NativeAdHolder holder = new NativeAdHolder("u");
        holder.isLoading = true;
        String[] error = {null};
        new MediationAdListener(holder, msg -> error[0] = msg).onAdFailedToLoad(ERROR);
        assertFalse(holder.isLoading);
        // The message is "errorId", then the code 2, an underscore, then the error's message.
        assertEquals("errorId2_Network error.", error[0]);
    }

    @Test
    public void liveDataObserverPassesValuesToItsFunction() {
        Object[] seen = {null};
        Function1<Object, Unit> f = v -> { seen[0] = v; return Unit.INSTANCE; };
        MutableLiveData<String> data = new MutableLiveData<>();
        data.observeForever(new LiveDataObserver(f));
        data.setValue("x");
        assertEquals("x", seen[0]);
        // Two observers wrapping the same function compare equal.
        assertEquals(new LiveDataObserver(f), new LiveDataObserver(f));
    }

    @Test
    public void appOpenHandlerLeavesEveryMessageToTheHandler() {
        // Returning false from a Handler.Callback leaves the message to the Handler's own
        // handleMessage.
        assertFalse(new AppOpenHandler(AppOpenUtils.getInstance()).handleMessage(Message.obtain()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void successTickViewDrawsAWhiteTickRotatedAboutItsCentre() {
        SuccessTickView view = new SuccessTickView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 100, 100);
        // A new bitmap is fully transparent, so any pixel the tick does not cover reads 0.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre and (64, 37), up and to the right of it, lie on the tick. (51, 30), just
        // above the centre, and the corner (5, 5) do not.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, bitmap.getPixel(64, 37));
        assertEquals(0, bitmap.getPixel(51, 30));
        assertEquals(0, bitmap.getPixel(5, 5));
    }

    @Test
    public void dialogObserverActsOnStopOnly() {
        // createUnsafe skips the main-thread check, so the test can drive the registry directly.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(() -> null);
        registry.addObserver(new DialogLifecycleObserver());
        registry.setCurrentState(Lifecycle.State.RESUMED);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // ON_PAUSE passed quietly. Only ON_STOP makes the observer act, and here that surfaces as
        // a RuntimeException.
        assertThrows(RuntimeException.class, () -> registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP));
    }

    @Test
    @Config(application = MyApplication.class)
    public void theResumeAdShowsWhenTheAppReturnsUnlessAnInterstitialIsPendingAndReloadsOnDismissal() {
        AdManagerTest.online(true);
        ActivityController<AdManagerTest.Host> app = Robolectric.buildActivity(AdManagerTest.Host.class).setup();
        // Idling the main looper runs the work posted during setup before the fake ad is injected.
        shadowOf(Looper.getMainLooper()).idle();
        List<Activity> shownOn = new ArrayList<>();
        // The fake records each activity it is shown on and fires the showed callback immediately,
        // so isShowingAd can be checked right after.
        AppOpenAd ad = new AppOpenAd() {
            FullScreenContentCallback callback;
            public String getAdUnitId() { return AppOpenUtils.AD_UNIT_ID; }
            public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
            public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            public void setOnPaidEventListener(OnPaidEventListener l) { }
            public void show(Activity activity) { shownOn.add(activity); callback.onAdShowedFullScreenContent(); }
        };
        AppOpenUtils utils = AppOpenUtils.getInstance();
        // Hands the fake over as the loaded ad, so the next return to the foreground has something
        // to show.
        utils.onAdLoaded(ad);
        utils.interstitialPending = true;
        // First trip to the background and back: the pending interstitial stops the ad, and the
        // flag is cleared.
        app.pause().stop().restart().resume();
        assertTrue(shownOn.isEmpty());
        assertFalse(utils.interstitialPending);
        // The second return has no pending interstitial, so the ad is shown exactly once, on the
        // host activity.
        app.pause().stop().restart().resume();
        assertEquals(List.of(app.get()), shownOn);
        assertTrue(AppOpenUtils.isShowingAd);
        // Clearing the log means the check below only sees lines written from the dismissal on.
        ShadowLog.clear();
        // Dismissal must clear isShowingAd and start a new load. The logged load failure shows
        // that the reload was attempted.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenUtils.isShowingAd);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(l -> l.msg.equals("onAdFailedToLoad: Network error.")));
    }
}
