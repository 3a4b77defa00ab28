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
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here, before any layout work.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and is not attached. The caller must add the root
        // view itself.
        View view = layoutInflater.inflate(2131492892, null, false);
        // i always holds the id of the view being looked up. When a lookup returns null, i names
        // the view in the error below.
        int i = 2131296413;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296413, view);
        if (imageView != null) {
            i = 2131296420;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131296420, view);
            if (imageView2 != null) {
                i = 2131296423;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131296423, view);
                if (imageView3 != null) {
                    i = 2131296439;
                    CameraView cameraView = (CameraView) ViewFinder.findChildViewById(2131296439, view);
                    if (cameraView != null) {
                        i = 2131296479;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131296479, view);
                        if (textView != null) {
                            i = 2131296480;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131296480, view);
                            if (textView2 != null) {
                                i = 2131296481;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131296481, view);
                                if (textView3 != null) {
                                    i = 2131296482;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131296482, view);
                                    if (textView4 != null) {
                                        i = 2131296573;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131296573, view);
                                        if (frameLayout != null) {
                                            i = 2131296650;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131296650, view);
                                            if (linearLayout != null) {
                                                i = 2131296651;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131296651, view);
                                                if (linearLayout2 != null) {
                                                    i = 2131296652;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131296652, view);
                                                    if (linearLayout3 != null) {
                                                        i = 2131296653;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131296653, view);
                                                        if (linearLayout4 != null) {
                                                            i = 2131296657;
                                                            // This child and the one checked at 345 must exist,
                                                            // but neither is passed to the binding.
                                                            if (((LinearLayout) ViewFinder.findChildViewById(2131296657, view)) != null) {
                                                                // The layout's root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                i = 2131296993;
                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(2131296993, view);
                                                                if (textView5 != null) {
                                                                    i = 2131296994;
                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(2131296994, view);
                                                                    if (textView6 != null) {
                                                                        i = 2131296995;
                                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(2131296995, view);
                                                                        if (textView7 != null) {
                                                                            i = 2131296996;
                                                                            TextView textView8 = (TextView) ViewFinder.findChildViewById(2131296996, view);
                                                                            if (textView8 != null) {
                                                                                i = 2131297004;
                                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131297004, view);
                                                                                if (progressBar != null) {
                                                                                    i = 2131297177;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildViewById(2131297177, view)) != null) {
                                                                                        i = 2131297192;
                                                                                        View findChildViewById = ViewFinder.findChildViewById(2131297192, view);
                                                                                        if (findChildViewById != null) {
                                                                                            // Argument order must match the
                                                                                            // ActivityCameraBinding constructor exactly. Views
                                                                                            // of the same type would silently swap if reordered.
                                                                                            return new ActivityCameraBinding(constraintLayout, imageView, imageView2, imageView3, cameraView, textView, textView2, textView3, textView4, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView5, textView6, textView7, textView8, progressBar, findChildViewById);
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
        String resourceName = view.getResources().getResourceName(i);
        // A missing view is reported as NullPointerException, carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CameraBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
