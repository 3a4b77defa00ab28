/*
 * Checks that ConstraintsTracker reports its work specs to the callback whenever the specs are
 * replaced or a tracked state changes. It also checks that it starts and stops the trackers behind
 * its controllers as specs come and go. Tracker is a StateTracker with a fixed initial state whose
 * start and stop calls are only counted.
 */
package app.constraints;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import workconstraints.*;
import workspecs.*;
import worktrackers.StateTracker;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {
    static final class Tracker extends StateTracker {
        final Object initial;
        int started, stopped;

        Tracker(Object initial) {
            this.initial = initial;
        }

        public Object initialState() {
            return initial;
        }

        public void startTracking() {
            started++;
        }

        public void stopTracking() {
            stopped++;
        }
    }

    @Test
    public void reportsSpecsAsTrackedStatesChange() {
        List<String> log = new ArrayList<>();
        ConstraintsCallback cb = new ConstraintsCallback() {
            public void onAllConstraintsMet(List ids) {
                log.add("met" + ids);
            }

            public void onAllConstraintsNotMet(List ids) {
                log.add("not" + ids);
            }
        };
        // Each controller is fed from its own Tracker, so setState on one drives only that
        // controller.
        Tracker net = new Tracker(new NetworkState(true, true, true, true)), battery = new Tracker(true);
        ConstraintsTracker ct = new ConstraintsTracker(cb, new NetworkMeteredCtrlr(net), new NetworkStateCtrlr(battery, 1));
        WorkConstraints c = new WorkConstraints();
        c.requiredNetworkType = 5;
        c.requiresBatteryNotLow = true;
        // The replace and the three state changes yield met, met, not, not for w1. Replacing with
        // no specs then reports met with an empty list.
        ct.replace(Collections.singletonList(new WorkSpec("w1", c)));
        net.setState(new NetworkState(true, true, false, true));
        battery.setState(false);
        battery.setState(true);
        assertEquals(Arrays.asList("met[w1]", "met[w1]", "not[w1]", "not[w1]", "met[]"), log);
        // Tracking starts once for the spec. Once no spec remains, each tracker is stopped once.
        assertEquals(1, net.started);
        ct.replace(Collections.emptyList());
        assertEquals(1, net.stopped);
        assertEquals(1, battery.stopped);
    }
}
