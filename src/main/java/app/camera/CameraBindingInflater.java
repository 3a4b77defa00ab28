package app.camera;

import databinding.ActivityCameraBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

/**
 * Function reference to ActivityCameraBinding.inflate(LayoutInflater). It builds the camera
 * screen's binding, or fails naming the first required view that is missing.
 */
public final class CameraBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments are arity 1, the owning class, the method name, its JVM signature and flag 0.
     */
    public static final CameraBindingInflater INSTANCE = new CameraBindingInflater(1, ActivityCameraBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityCameraBinding;", 0);

    @Override // functions.Function1
    public final Object invoke(Object argument) {
        LayoutInflater layoutInflater = (LayoutInflater) argument;
        // A null inflater fails here, before any layout work.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and is not attached. The caller must add the root
        // view itself.
        View view = layoutInflater.inflate(2131492892, null, false);
        // missingId always holds the id of the view being looked up. When a lookup returns null, it names
        // the view in the error below.
        int missingId = 2131296413;
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(2131296413, view);
        if (btnBack != null) {
            missingId = 2131296420;
            ImageView btnRecord = (ImageView) ViewFinder.findChildViewById(2131296420, view);
            if (btnRecord != null) {
                missingId = 2131296423;
                ImageView btnSwitchCamera = (ImageView) ViewFinder.findChildViewById(2131296423, view);
                if (btnSwitchCamera != null) {
                    missingId = 2131296439;
                    CameraView cameraView = (CameraView) ViewFinder.findChildViewById(2131296439, view);
                    if (cameraView != null) {
                        missingId = 2131296479;
                        TextView tvAdjective1 = (TextView) ViewFinder.findChildViewById(2131296479, view);
                        if (tvAdjective1 != null) {
                            missingId = 2131296480;
                            TextView tvAdjective2 = (TextView) ViewFinder.findChildViewById(2131296480, view);
                            if (tvAdjective2 != null) {
                                missingId = 2131296481;
                                TextView tvAdjective3 = (TextView) ViewFinder.findChildViewById(2131296481, view);
                                if (tvAdjective3 != null) {
                                    missingId = 2131296482;
                                    TextView tvAdjective4 = (TextView) ViewFinder.findChildViewById(2131296482, view);
                                    if (tvAdjective4 != null) {
                                        missingId = 2131296573;
                                        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(2131296573, view);
                                        if (bannerContainer != null) {
                                            missingId = 2131296650;
                                            LinearLayout statRow1 = (LinearLayout) ViewFinder.findChildViewById(2131296650, view);
                                            if (statRow1 != null) {
                                                missingId = 2131296651;
                                                LinearLayout statRow2 = (LinearLayout) ViewFinder.findChildViewById(2131296651, view);
                                                if (statRow2 != null) {
                                                    missingId = 2131296652;
                                                    LinearLayout statRow3 = (LinearLayout) ViewFinder.findChildViewById(2131296652, view);
                                                    if (statRow3 != null) {
                                                        missingId = 2131296653;
                                                        LinearLayout statRow4 = (LinearLayout) ViewFinder.findChildViewById(2131296653, view);
                                                        if (statRow4 != null) {
                                                            missingId = 2131296657;
                                                            // This child and the one checked at 345 must exist,
                                                            // but neither is passed to the binding.
                                                            if (((LinearLayout) ViewFinder.findChildViewById(2131296657, view)) != null) {
                                                                // The layout's root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                missingId = 2131296993;
                                                                TextView tvPercent1 = (TextView) ViewFinder.findChildViewById(2131296993, view);
                                                                if (tvPercent1 != null) {
                                                                    missingId = 2131296994;
                                                                    TextView tvPercent2 = (TextView) ViewFinder.findChildViewById(2131296994, view);
                                                                    if (tvPercent2 != null) {
                                                                        missingId = 2131296995;
                                                                        TextView tvPercent3 = (TextView) ViewFinder.findChildViewById(2131296995, view);
                                                                        if (tvPercent3 != null) {
                                                                            missingId = 2131296996;
                                                                            TextView tvPercent4 = (TextView) ViewFinder.findChildViewById(2131296996, view);
                                                                            if (tvPercent4 != null) {
                                                                                missingId = 2131297004;
                                                                                ProgressBar progressRecording = (ProgressBar) ViewFinder.findChildViewById(2131297004, view);
                                                                                if (progressRecording != null) {
                                                                                    missingId = 2131297177;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildViewById(2131297177, view)) != null) {
                                                                                        missingId = 2131297192;
                                                                                        View bannerPlaceholder = ViewFinder.findChildViewById(2131297192, view);
                                                                                        if (bannerPlaceholder != null) {
                                                                                            // Argument order must match the
                                                                                            // ActivityCameraBinding constructor exactly. Views
                                                                                            // of the same type would silently swap if reordered.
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
        // getResourceName turns the numeric id into its resource name. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view is reported as NullPointerException, carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CameraBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
