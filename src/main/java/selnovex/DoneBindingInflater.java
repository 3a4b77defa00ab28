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
    public final Object invoke(Object argument) {

        LayoutInflater inflater = (LayoutInflater) argument;
        // Null parent with attachToRoot false builds the view detached, so the caller decides
        // where it is placed.
        View view = inflater.inflate(2131492893, (ViewGroup) null, false);

        // missingId is updated before each lookup, so a failure reports the first missing view by its own
        // ID.
        int missingId = 2131296411;

        TextView buttonB;
        buttonB = (TextView) Helpers.findViewOrNull(2131296411, view);

        if (buttonB != null) {
            missingId = 2131296415;
            TextView buttonC = (TextView) Helpers.findViewOrNull(2131296415, view);
            if (buttonC != null) {
                missingId = 2131296416;
                ImageView buttonD = (ImageView) Helpers.findViewOrNull(2131296416, view);
                if (buttonD != null) {
                    missingId = 2131296422;
                    TextView buttonE = (TextView) Helpers.findViewOrNull(2131296422, view);

                    if (buttonE != null) {
                        missingId = 2131296444;
                        CardView videoCard = (CardView) Helpers.findViewOrNull(2131296444, view);
                        if (videoCard != null) {
                            missingId = 2131296573;
                            FrameLayout bannerContainer = (FrameLayout) Helpers.findViewOrNull(2131296573, view);
                            if (bannerContainer != null) {
                                missingId = 2131296574;
                                FrameLayout nativeContainer = (FrameLayout) Helpers.findViewOrNull(2131296574, view);
                                if (nativeContainer != null) {
                                    missingId = 2131296668;
                                    LinearLayout actionsLayout = (LinearLayout) Helpers.findViewOrNull(2131296668, view);
                                    if (actionsLayout != null) {
                                        // The layout root must be a ConstraintLayout; it is cast
                                        // only after the earlier lookups succeed.
                                        final ConstraintLayout rootView = (ConstraintLayout) view;

                                        missingId = 2131297190;
                                        VideoView video = (VideoView) Helpers.findViewOrNull(2131297190, view);
                                        if (video != null) {

                                            missingId = 2131297192;
                                            View bannerView = Helpers.findViewOrNull(2131297192, view);

                                            if (bannerView != null) {


                                                return new DoneBinding(rootView, buttonB, buttonC, buttonD, buttonE, bannerContainer, nativeContainer, video, bannerView);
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
        String string = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }


}
