/*
 * Holds the views of the finished screen: three text buttons, one image button, a banner area, a
 * native ad container and a VideoView. Construction only stores the views; inflate passes the
 * inflater to DoneBindingInflater, which builds the object, and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selnovex.DoneBindingInflater;

/** Binding of layout activity_done; DoneBindingInflater looks the views up. */
public final class DoneBinding implements ViewBinding {
    /**
     * getRoot returns this as the view to set as content.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonB, buttonC;
    public final ImageView buttonD;
    public final TextView buttonE;
    public final FrameLayout bannerContainer, nativeContainer;
    public final VideoView video;
    public final View bannerView;

    /**
     * The argument order must match the inflater's call: buttonB, buttonC, buttonD, buttonE, then
     * the two containers, the video and the banner view. Swapping two of the TextViews would still
     * compile but would bind the wrong views.
     */
    public DoneBinding(ConstraintLayout rootView, TextView buttonB, TextView buttonC, ImageView buttonD, TextView buttonE,
            FrameLayout bannerContainer, FrameLayout nativeContainer, VideoView video, View bannerView) {
        this.rootView = rootView;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.video = video;
        this.bannerView = bannerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if DoneBindingInflater returns any other type.
     */
    public static DoneBinding inflate(LayoutInflater inflater) {
        return (DoneBinding) DoneBindingInflater.INSTANCE.invoke(inflater);
    }
}
