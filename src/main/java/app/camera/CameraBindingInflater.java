/*
 * Turns a LayoutInflater into an ActivityCameraBinding by inflating the camera screen layout and
 * then looking up each required child view by id. The lookups run in nested checks. Only when
 * every one finds a view is the binding built from the root and the found views. The first lookup
 * that returns null ends the chain, and its id is turned into a resource name for the thrown
 * exception. The shared INSTANCE is a Kotlin function value, so it can be passed wherever a
 * one-argument inflate function is expected.
 */
package app.camera;

import databinding.ActivityCameraBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;
import com.valtavo.test.funny.filter.prank.R;

/**
 * Extends FunctionReferenceImpl so the object acts as a Kotlin reference to the inflate method of
 * ActivityCameraBinding, while invoke does the actual work; arity 1 matches the single
 * LayoutInflater argument.
 */
public final class CameraBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One instance is enough because invoke keeps nothing between calls. The name and signature
     * strings only describe the referenced inflate method and play no part in inflating.
     */
    public static final CameraBindingInflater INSTANCE = new CameraBindingInflater(1, ActivityCameraBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityCameraBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The cast throws ClassCastException for any argument that is not a LayoutInflater, and
        // the null check that follows throws before anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) argument;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root view unattached, so
        // no parent layout parameters are applied and the caller decides where the root goes.
        View view = layoutInflater.inflate(R.layout.activity_camera, null, false);
        // missingId always holds the id of the view being looked up. When a lookup returns null, it names
        // the view in the error below.
        int missingId = R.id.backButton;
        // Each cast assumes the layout gives this id a compatible view type; a mismatch throws
        // ClassCastException instead of reaching the missing-view message.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
        if (btnBack != null) {
            missingId = R.id.btnRecord;
            ImageView btnRecord = (ImageView) ViewBindings.findChildViewById(view, R.id.btnRecord);
            if (btnRecord != null) {
                missingId = R.id.btnSwitchCamera;
                ImageView btnSwitchCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSwitchCamera);
                if (btnSwitchCamera != null) {
                    missingId = R.id.cameraView;
                    CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, R.id.cameraView);
                    if (cameraView != null) {
                        missingId = R.id.tvAdjective1;
                        TextView tvAdjective1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdjective1);
                        if (tvAdjective1 != null) {
                            missingId = R.id.tvAdjective2;
                            TextView tvAdjective2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdjective2);
                            if (tvAdjective2 != null) {
                                missingId = R.id.tvAdjective3;
                                TextView tvAdjective3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdjective3);
                                if (tvAdjective3 != null) {
                                    missingId = R.id.tvAdjective4;
                                    TextView tvAdjective4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdjective4);
                                    if (tvAdjective4 != null) {
                                        missingId = R.id.bannerContainer;
                                        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                                        if (bannerContainer != null) {
                                            missingId = R.id.statRow1;
                                            LinearLayout statRow1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statRow1);
                                            if (statRow1 != null) {
                                                missingId = R.id.statRow2;
                                                LinearLayout statRow2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statRow2);
                                                if (statRow2 != null) {
                                                    missingId = R.id.statRow3;
                                                    LinearLayout statRow3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statRow3);
                                                    if (statRow3 != null) {
                                                        missingId = R.id.statRow4;
                                                        LinearLayout statRow4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statRow4);
                                                        if (statRow4 != null) {
                                                            missingId = R.id.statsLayout;
                                                            // statsLayout must exist, but its reference is
                                                            // dropped; it is not passed to the binding.
                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.statsLayout)) != null) {
                                                                // This cast applies to the inflated root, so it
                                                                // holds only if the layout's root element is a
                                                                // ConstraintLayout. Because it sits inside the
                                                                // chain, it runs only after every earlier lookup has
                                                                // succeeded.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                missingId = R.id.tvPercent1;
                                                                TextView tvPercent1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercent1);
                                                                if (tvPercent1 != null) {
                                                                    missingId = R.id.tvPercent2;
                                                                    TextView tvPercent2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercent2);
                                                                    if (tvPercent2 != null) {
                                                                        missingId = R.id.tvPercent3;
                                                                        TextView tvPercent3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercent3);
                                                                        if (tvPercent3 != null) {
                                                                            missingId = R.id.tvPercent4;
                                                                            TextView tvPercent4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercent4);
                                                                            if (tvPercent4 != null) {
                                                                                missingId = R.id.progressRecording;
                                                                                ProgressBar progressRecording = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressRecording);
                                                                                if (progressRecording != null) {
                                                                                    missingId = R.id.topBar;
                                                                                    // topBar, like statsLayout, is checked for presence
                                                                                    // only and is not kept.
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topBar)) != null) {
                                                                                        missingId = R.id.bannerView;
                                                                                        // Taken as a plain View, so any view type declared
                                                                                        // under this id is accepted.
                                                                                        View bannerPlaceholder = ViewBindings.findChildViewById(view, R.id.bannerView);
                                                                                        if (bannerPlaceholder != null) {
                                                                                            // Arguments follow the constructor's parameter
                                                                                            // order: the root, then nineteen found views.
                                                                                            // Swapping two views of the same type would still
                                                                                            // compile but would bind the wrong views.
                                                                                            return new ActivityCameraBinding(rootView, btnBack, btnRecord, btnSwitchCamera, cameraView, tvAdjective1, tvAdjective2, tvAdjective3, tvAdjective4, bannerContainer, statRow1, statRow2, statRow3, statRow4, tvPercent1, tvPercent2, tvPercent3, tvPercent4, progressRecording, bannerPlaceholder);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if btnRecord is absent, missingId still
        // equals R.id.btnRecord, and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; INSTANCE is the only
     * caller shown.
     */
    public CameraBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
