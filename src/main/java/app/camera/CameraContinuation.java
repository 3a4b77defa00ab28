/*
 * Holds the suspended state of CameraActivity.animateStats between resumptions. Each resume
 * records the result and calls animateStats again with this same object.
 */
package app.camera;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;

import databinding.ActivityCameraBinding;

import coroutines.ContinuationImpl;

public final class CameraContinuation extends ContinuationImpl {
    public CameraActivity activity;
    public Object state;
    public ActivityCameraBinding binding;
    public Object result;
    public int label;
    public final CameraActivity owner;

    public CameraContinuation(CameraActivity cameraActivity, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cameraActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateStats(this);
    }
}
