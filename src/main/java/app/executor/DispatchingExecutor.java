/*
 * Adapts three kinds of target to the Executor interface, chosen by kind. Tasks are either posted
 * to a Handler, enqueued on a TaskQueue, or run on an ExecutorService wrapped in a
 * RunnableWrapper.
 */
package app.executor;

import handlers.HandlerHolder;

import queue.TaskQueue;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import runnables.RunnableWrapper;

public final class DispatchingExecutor implements Executor {

    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, or execute fails with ClassCastException on first use,
     * not here.
     */
    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Handler handler = (Handler) ((HandlerHolder) this.target).handler;
                handler.post(runnable);
                return;
            case 1:
                ((TaskQueue) this.target).enqueue(runnable);
                return;
            default:
                ((ExecutorService) this.target).execute(new RunnableWrapper(runnable, 0));
                return;
        }
    }
}
