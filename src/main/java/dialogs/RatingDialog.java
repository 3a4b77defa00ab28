/*
 * Builds a rating dialog in code from RatingOptions, with an icon, a title, a five-star bar and a
 * later button in a vertical layout. Choosing stars calls onRated, which compares the rating with
 * options.threshold and either opens the store page or a mail to options.supportEmail, then closes
 * the dialog. The later button only closes it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Asks for a rating: a high one opens the store page, a low one the feedback mail.
 */
public final class RatingDialog extends Dialog {
    public final RatingOptions options;
    public final RatingBar ratingBar;
    public final Button laterButton;

    public RatingDialog(Activity activity, RatingOptions options) {
        super(activity);
        this.options = options;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is given in pixels, not dp, so its visible size varies with screen density.
        layout.setPadding(48, 48, 48, 48);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(options.iconResId);
        layout.addView(icon);
        TextView title = new TextView(activity);
        title.setText(options.title);
        layout.addView(title);
        ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // The bar moves in whole-star steps, so onRated receives whole numbers as floats.
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(options.accentColor));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        // -2 is WRAP_CONTENT for both width and height, so the bar keeps the width of its five
        // stars instead of stretching.
        layout.addView(ratingBar, new LinearLayout.LayoutParams(-2, -2));
        laterButton = new Button(activity);
        laterButton.setText(options.laterText);
        laterButton.setOnClickListener(v -> dismiss());
        layout.addView(laterButton);
        setContentView(layout);
        // When cancelable is false, back and outside taps do not close the dialog; only a rating
        // or the later button close it.
        setCancelable(options.cancelable);
    }

    private void onRated(float rating) {
        // The intents start from options.activity, the activity stored in the options, not from
        // the constructor argument.
        Activity activity = options.activity;
        try {
            // Example: with threshold 4, a rating of 4.0 opens the store page; 3.0 opens mail when
            // showFeedback is set and otherwise opens nothing before the dialog closes.
            if (rating >= options.threshold) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } else if (options.showFeedback) {
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + options.supportEmail)));
            }
        } catch (ActivityNotFoundException ignored) {
        }
        // ActivityNotFoundException is caught above, so the dialog still closes when no app can
        // handle the intent.
        dismiss();
    }
}
