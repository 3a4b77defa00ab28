/*
 * Robolectric tests for the splash screen's wait for an ad, run on fake main-looper time. One runs
 * the whole splash with ads on and checks that it moves to the language screen exactly once. The
 * other drives awaitAdTimeout directly with a loader whose function only counts.
 */
package ads

import android.app.Application
import android.os.Looper.getMainLooper
import android.os.SystemClock
import app.ads.AdManagerTest
import com.valtavo.test.funny.filter.prank.ui.splash.SplashActivity
import config.AdConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdTest {
    @Test
    fun aFailedAppOpenLoadProceedsOnceAndTheTimeoutAddsNothing() {
        // Ads are switched on so the splash takes the ad path instead of skipping it.
        AdConfig.adsEnabled = "1"
        AdManagerTest.online(true)
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        // Polls up to 300 times until some activity is started. Each round advances fake time by
        // 100 ms and sleeps 10 ms of real time so other threads can run.
        for (i in 0 until 300) {
            if (next != null) break
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            next = shadowOf(splash).nextStartedActivity
        }
        // Less than 20 000 ms of clock time means the failed load moved the splash on, not the
        // 20-second timeout.
        assertTrue(SystemClock.uptimeMillis() - start < 20_000)
        // The last dialog shown must already be closed when the next screen starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))
        assertTrue(splash.isFinishing)
        // Running well past the timeout afterwards must start no second activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(25))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun theTimeoutProceedsOnceAfterTwentySeconds() {
        var runs = 0
        // The loader's function only increments runs, so runs counts how many times the splash
        // proceeds.
        val state = SplashAdState(Robolectric.buildActivity(SplashActivity::class.java).get(), AdLoader({ runs++ }, 0))
        MainScope().launch { awaitAdTimeout(state) }
        // At 19 999 ms nothing has run. One more millisecond reaches the 20 000 ms timeout.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(19_999))
        assertEquals(0, runs)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)
        // A dismissal after the timeout must not proceed a second time, so runs stays at 1.
        FullScreenAdCallback(state, 0).onAdDismissedFullScreenContent()
        assertEquals(1, runs)
    }
}
