package selnovex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DoneBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Helpers;

public final class DoneBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the arguments describe the referenced DoneBinding.inflate method: one
     * parameter, its name and JVM signature.
     */
    public static final DoneBindingInflater INSTANCE = new DoneBindingInflater(1, DoneBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityDoneBinding;", 0);

    public DoneBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);

    }


    // Inflates the done screen layout and binds its required views.
    @Override
    public final Object invoke(Object obj) {

        LayoutInflater p0 = (LayoutInflater) obj;
        // Null parent with attachToRoot false builds the view detached, so the caller decides
        // where it is placed.
        View view = p0.inflate(2131492893, (ViewGroup) null, false);

        // i2 is updated before each lookup, so a failure reports the first missing view by its own
        // ID.
        int i2 = 2131296411;

        TextView btnParallax;
        btnParallax = (TextView) Helpers.findViewOrNull(2131296411, view);

        if (btnParallax != null) {
            i2 = 2131296415;
            TextView btnShare = (TextView) Helpers.findViewOrNull(2131296415, view);
            if (btnShare != null) {
                i2 = 2131296416;
                ImageView delete = (ImageView) Helpers.findViewOrNull(2131296416, view);
                if (delete != null) {
                    i2 = 2131296422;
                    TextView doneAction = (TextView) Helpers.findViewOrNull(2131296422, view);

                    if (doneAction != null) {
                        i2 = 2131296444;
                        CardView exit = (CardView) Helpers.findViewOrNull(2131296444, view);
                        if (exit != null) {
                            i2 = 2131296573;
                            FrameLayout outline = (FrameLayout) Helpers.findViewOrNull(2131296573, view);
                            if (outline != null) {
                                i2 = 2131296574;
                                FrameLayout rectangle = (FrameLayout) Helpers.findViewOrNull(2131296574, view);
                                if (rectangle != null) {
                                    i2 = 2131296668;
                                    LinearLayout receivedMedium = (LinearLayout) Helpers.findViewOrNull(2131296668, view);
                                    if (receivedMedium != null) {
                                        // The layout root must be a ConstraintLayout; it is cast
                                        // only after the earlier lookups succeed.
                                        final ConstraintLayout v2 = (ConstraintLayout) view;

                                        i2 = 2131297190;
                                        VideoView videoView = (VideoView) Helpers.findViewOrNull(2131297190, view);
                                        if (videoView != null) {

                                            i2 = 2131297192;
                                            View seekbarPlay = Helpers.findViewOrNull(2131297192, view);

                                            if (seekbarPlay != null) {


                                                return new DoneBinding(v2, btnParallax, btnShare, delete, doneAction, outline, rectangle, videoView, seekbarPlay);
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
        // Every missing view ends here; getResourceName turns the stored ID into a readable name
        // for the message.
        String string = view.getResources().getResourceName(i2);

        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }


}
