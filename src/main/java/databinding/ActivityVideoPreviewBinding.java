/*
 * Holds the video preview screen's views: back and done buttons, a VideoView and a banner area.
 * The constructor stores them as given, and inflate delegates the inflation and lookup to
 * ActivityVideoPreviewBindingInflater, then casts its result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.video.ActivityVideoPreviewBindingInflater;

/** Binding of layout activity_video_preview; ActivityVideoPreviewBindingInflater looks the views up. */
public final class ActivityVideoPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton, doneButton;
    public final FrameLayout bannerContainer;
    public final VideoView video;
    public final View bannerView;

    /**
     * Stores the views without any checks, so a null from the inflater's lookup stays null here.
     */
    public ActivityVideoPreviewBinding(ConstraintLayout rootView, ImageView backButton, ImageView doneButton,
            FrameLayout bannerContainer, VideoView video, View bannerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.bannerContainer = bannerContainer;
        this.video = video;
        this.bannerView = bannerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Casts the inflater's result; any type other than ActivityVideoPreviewBinding throws
     * ClassCastException at this point.
     */
    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        return (ActivityVideoPreviewBinding) ActivityVideoPreviewBindingInflater.INSTANCE.invoke(inflater);
    }
}
