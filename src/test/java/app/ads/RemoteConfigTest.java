/*
 * Checks two remote-config helpers. On a config update, TaskCallbacks activates the values already
 * fetched and then runs its callback. After a fetch, TaskCompleteListener runs its callback only
 * if the task succeeded, and only two seconds later.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigTest {
    boolean ran;

    @Test
    public void aConfigUpdateActivatesTheFetchedValuesAndThenRunsTheCallback() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Reads the private fetched-configs cache so values can be staged as if fetched, with no
        // network.
        Field fetched = FirebaseRemoteConfig.class.getDeclaredField("fetchedConfigsCache");
        fetched.setAccessible(true);
        ConfigContainer values = ConfigContainer.newBuilder().replaceConfigsWith(Collections.singletonMap("fetched", "7")).build();
        Task<?> put = ((ConfigCacheClient) fetched.get(config)).put(values);
        // The cache write completes on a background thread; this waits up to about three seconds
        // for it.
        for (int i = 0; i < 300 && !put.isComplete(); i++) Thread.sleep(10);
        new TaskCallbacks(config, () -> ran = true).onUpdate(ConfigUpdate.create(Collections.emptySet()));
        // Activation finishes asynchronously. The loop alternates main-looper idling with real
        // sleeps so the callback posted back to the main thread gets to run.
        for (int i = 0; i < 300 && !ran; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ran);
        // "7" shows that the staged value was activated.
        assertEquals("7", config.getString("fetched"));
    }

    @Test
    public void aFetchRunsTheCallbackTwoSecondsAfterSuccessOnly() {
        // A failed fetch never runs the callback, even after five simulated seconds.
        new TaskCompleteListener(() -> ran = true, 0).onComplete(Tasks.forException(new Exception("offline")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ran);
        new TaskCompleteListener(() -> ran = true, 0).onComplete(Tasks.forResult(true));
        // Success schedules the callback 2000 ms ahead: 1999 ms is not enough, and one more
        // millisecond runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ran);
    }
}
