/*
 * enqueue wraps each task so that, when it finishes, the next queued wrapper goes to the executor.
 * active holds the wrapper now running. Both methods lock the queue, so a new task starts at once
 * only when nothing is active.
 */
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks on the executor one at a time, in the order they were enqueued.
 */
public final class TaskQueue {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void enqueue(final Runnable task) {
        tasks.add(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        // poll returns null on an empty queue, which leaves active null so the next enqueue starts
        // straight away.
        active = (Runnable) tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
