/*
 * Builds the done screen's DoneBinding from a LayoutInflater. It inflates the layout with no
 * parent, looks up each required child view in a fixed order, and passes them to the DoneBinding
 * constructor. As a Kotlin function reference to DoneBinding.inflate, INSTANCE can go wherever a
 * one-argument inflate function is expected. The lookups stop at the first view that is not found,
 * and an exception then names that view's resource.
 */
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

import androidx.viewbinding.ViewBindings;
import com.valtavo.test.funny.filter.prank.R;

public final class DoneBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches invoke's single LayoutInflater argument. The name and signature strings only
     * describe the referenced function to Kotlin's reflection support, and invoke does not read
     * them.
     */
    public static final DoneBindingInflater INSTANCE = new DoneBindingInflater(1, DoneBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityDoneBinding;", 0);

    public DoneBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);

    }


    // Inflates the done screen layout and binds its required views.
    @Override
    public final Object invoke(Object argument) {

        LayoutInflater inflater = (LayoutInflater) argument;
        // A null parent with attachToRoot false returns the layout's own root, unattached, so the
        // caller decides where it is placed.
        View view = inflater.inflate(R.layout.activity_done, (ViewGroup) null, false);

        // missingId is updated before each lookup, so a failure reports the first missing view by its own
        // ID.
        int missingId = R.id.buttonB;

        TextView buttonB;
        // Each later lookup runs only if the one before it succeeded, ten lookups deep, ending
        // with bannerView.
        buttonB = (TextView) ViewBindings.findChildViewById(view, R.id.buttonB);

        if (buttonB != null) {
            missingId = R.id.buttonC;
            TextView buttonC = (TextView) ViewBindings.findChildViewById(view, R.id.buttonC);
            if (buttonC != null) {
                missingId = R.id.buttonD;
                ImageView buttonD = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonD);
                if (buttonD != null) {
                    missingId = R.id.buttonE;
                    TextView buttonE = (TextView) ViewBindings.findChildViewById(view, R.id.buttonE);

                    if (buttonE != null) {
                        missingId = R.id.videoCard;
                        CardView videoCard = (CardView) ViewBindings.findChildViewById(view, R.id.videoCard);
                        if (videoCard != null) {
                            missingId = R.id.bannerContainer;
                            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                            if (bannerContainer != null) {
                                missingId = R.id.nativeContainer;
                                FrameLayout nativeContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer);
                                if (nativeContainer != null) {
                                    missingId = R.id.actionsLayout;
                                    LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionsLayout);
                                    if (actionsLayout != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException here instead of the missing-view
                                        // error.
                                        final ConstraintLayout rootView = (ConstraintLayout) view;

                                        missingId = R.id.video;
                                        VideoView video = (VideoView) ViewBindings.findChildViewById(view, R.id.video);
                                        if (video != null) {

                                            missingId = R.id.bannerView;
                                            View bannerView = ViewBindings.findChildViewById(view, R.id.bannerView);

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
        // Reached on the first null lookup. For example, if buttonC is absent, missingId holds
        // R.id.buttonC, and getResourceName turns it into its full package:type/name form for the
        // message.
        String string = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }


}
