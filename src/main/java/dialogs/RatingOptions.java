package dialogs;

import android.app.Activity;

/**
 * What the rating dialog shows and where its choices lead.
 */
public final class RatingOptions {
    public final Activity activity;
    /** A rating at or above it opens the store page; a lower one the feedback mail. */
    public int threshold;
    public int iconResId;
    public int accentColor;
    public String title;
    public String supportEmail;
    public String laterText;
    public Object ratingHandler;
    public Object feedbackHandler;
    public boolean forceShow;
    public boolean cancelable;
    public boolean showFeedback;

    public RatingOptions(Activity activity) {
        this.activity = activity;
    }
}
