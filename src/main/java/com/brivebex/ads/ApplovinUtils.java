/*
 * Provides one shared lifecycle observer instance, and the private constructor keeps it the only
 * one.
 */
package com.brivebex.ads;

import androidx.lifecycle.LifecycleObserver;

public final class ApplovinUtils implements LifecycleObserver {
    public static final ApplovinUtils INSTANCE = new ApplovinUtils();

    private ApplovinUtils() {
    }
}
