/*
 * Holds the camera screen's views for the code that records, switches cameras and fills the four
 * stat rows. The constructor only stores the views it is given. inflate hands the LayoutInflater
 * to CameraBindingInflater, which inflates the layout, finds each view and builds this object, and
 * inflate then casts that result back to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.camera.CameraBindingInflater;

import com.otaliastudios.cameraview.CameraView;

/** Binding of layout activity_camera; CameraBindingInflater looks the views up. */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it so an activity can pass it to
     * setContentView.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnBack, btnRecord, btnSwitchCamera;
    public final CameraView cameraView;
    public final TextView tvAdjective1, tvAdjective2, tvAdjective3, tvAdjective4;
    public final FrameLayout bannerContainer;
    public final LinearLayout statRow1, statRow2, statRow3, statRow4;
    public final TextView tvPercent1, tvPercent2, tvPercent3, tvPercent4;
    public final ProgressBar progressRecording;
    public final View bannerPlaceholder;

    /**
     * Takes views that have already been found and does no lookup of its own, so a null passed in
     * stays null in the field; checking for missing views is the inflater's job.
     */
    public ActivityCameraBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnRecord, ImageView btnSwitchCamera, CameraView cameraView,
            TextView tvAdjective1, TextView tvAdjective2, TextView tvAdjective3, TextView tvAdjective4, FrameLayout bannerContainer,
            LinearLayout statRow1, LinearLayout statRow2, LinearLayout statRow3, LinearLayout statRow4,
            TextView tvPercent1, TextView tvPercent2, TextView tvPercent3, TextView tvPercent4, ProgressBar progressRecording, View bannerPlaceholder) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRecord = btnRecord;
        this.btnSwitchCamera = btnSwitchCamera;
        this.cameraView = cameraView;
        this.tvAdjective1 = tvAdjective1;
        this.tvAdjective2 = tvAdjective2;
        this.tvAdjective3 = tvAdjective3;
        this.tvAdjective4 = tvAdjective4;
        this.bannerContainer = bannerContainer;
        this.statRow1 = statRow1;
        this.statRow2 = statRow2;
        this.statRow3 = statRow3;
        this.statRow4 = statRow4;
        this.tvPercent1 = tvPercent1;
        this.tvPercent2 = tvPercent2;
        this.tvPercent3 = tvPercent3;
        this.tvPercent4 = tvPercent4;
        this.progressRecording = progressRecording;
        this.bannerPlaceholder = bannerPlaceholder;
    }

    /**
     * Required by ViewBinding; it returns the same root on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater's result is cast to this class, so if CameraBindingInflater returned any other
     * type, a ClassCastException would be thrown here rather than at a later view access.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return (ActivityCameraBinding) CameraBindingInflater.INSTANCE.invoke(inflater);
    }
}
