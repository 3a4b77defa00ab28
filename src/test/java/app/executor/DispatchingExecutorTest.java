/*
 * Checks that DispatchingExecutor routes by its kind number. Kind 0 posts through the wrapped
 * Handler to the main looper, kind 1 feeds a TaskQueue that hands its sink one task at a time, and
 * kind 2 submits to an ExecutorService.
 */
package app.executor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import handlers.HandlerHolder;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import queue.TaskQueue;

@RunWith(RobolectricTestRunner.class)
public class DispatchingExecutorTest {
    @Test
    public void routesEachKind() throws Exception {
        List<String> ran = new ArrayList<>();
        new DispatchingExecutor(new HandlerHolder(new Handler(Looper.getMainLooper())), 0).execute(() -> ran.add("h"));
        // The handler path only posts, so nothing runs until the main looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        // The sink holds one runnable after two executes. Running it runs "1" and releases the
        // next, which keeps serial order.
        DispatchingExecutor serial = new DispatchingExecutor(new TaskQueue(pending::add), 1);
        serial.execute(() -> ran.add("1"));
        serial.execute(() -> ran.add("2"));
        assertEquals(1, pending.size());
        pending.poll().run();
        assertEquals(1, pending.size());
        pending.poll().run();
        assertTrue(pending.isEmpty());
        // A named pool thread lets the last entry prove the task ran on the pool and not on the
        // test thread.
        ExecutorService pool = Executors.newSingleThreadExecutor(r -> new Thread(r, "pool"));
        new DispatchingExecutor(pool, 2).execute(() -> ran.add(Thread.currentThread().getName()));
        // Shutting down and awaiting termination lets the pool task finish before the order is
        // checked.
        pool.shutdown();
        pool.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("h", "1", "2", "pool"), ran);
    }
}
