/*
 * Checks that PostedCallback, built from a target, a value, an argument and a kind number, hands
 * that argument to the matching callback when run. The anonymous registry records in code[0] the
 * request code that launch() passes to onLaunch, so each PostedCallback can address the launch
 * that is still pending. Every result lands in got, and both tests compare got by order.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.browser.customtabs.EngagementSignalsCallback;
import androidx.core.app.ActivityOptionsCompat;
import androidx.profileinstaller.ProfileInstaller;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostedCallbackTest {
    /**
     * Holds the request code of the latest launch; it is read right after each launch() and before
     * the next launch overwrites it.
     */
    final int[] code = new int[1];
    final ActivityResultRegistry reg = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int rc, ActivityResultContract<I, O> c, I in, ActivityOptionsCompat o) {
            code[0] = rc;
        }
    };
    final List<Object> got = new ArrayList<>();

    @Test
    public void resultsReachTheRegistryCallbacks() {
        reg.register("k", new ActivityResultContracts.RequestPermission(), got::add).launch("p");
        // Kind 0 hands a synchronous result to the registry; running it a second time adds
        // nothing, so got holds a single true.
        PostedCallback sync = new PostedCallback(reg, code[0], new ActivityResultContract.SynchronousResult<>(true), 0);
        sync.run();
        sync.run();
        assertEquals(Collections.singletonList(true), got);
        reg.register("s", new ActivityResultContracts.StartActivityForResult(), got::add).launch(new Intent());
        IntentSender.SendIntentException e = new IntentSender.SendIntentException("x");
        // Kind 1 turns the send failure into a cancelled ActivityResult. Its data intent carries
        // the same exception object under the contract's extra key, and it is got.get(1) because
        // the permission result came first.
        new PostedCallback(reg, code[0], e, 1).run();
        ActivityResult r = (ActivityResult) got.get(1);
        assertEquals(Activity.RESULT_CANCELED, r.getResultCode());
        assertSame(e, r.getData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void scrollAndDiagnosticsReachTheirCallbacks() {
        Bundle b = new Bundle();
        // Kind 3 passes the int and the Bundle to onGreatestScrollPercentageIncreased. Kind 4
        // below passes the code and the object to onResultReceived, so got ends as 42, b, 7, "r".
        new PostedCallback(new EngagementSignalsCallback() {
            @Override
            public void onGreatestScrollPercentageIncreased(int p, Bundle x) {
                got.add(p);
                got.add(x);
            }
        }, 42, b, 3).run();
        new PostedCallback(new ProfileInstaller.DiagnosticsCallback() {
            public void onDiagnosticReceived(int c, Object d) {
            }

            public void onResultReceived(int c, Object d) {
                got.add(c);
                got.add(d);
            }
        }, 7, "r", 4).run();
        assertEquals(Arrays.asList(42, b, 7, "r"), got);
    }
}
