/*
 * Click listener for the language screen. Confirm saves the index chosen in the activity and
 * applies its tag as the app locale through AppCompat, starts IntroActivity when the screen came
 * from the splash, and finishes. Back delegates to onBackPressed.
 */
package languagescreen;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity;
import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity;

import prefs.LanguagePrefs;

/**
 * Kind 0, confirm: saves and applies the chosen language, then opens the intro when started
 * from the splash. Kind 1: Back.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            activity.onBackPressed();
            return;
        }
        int index = activity.selectedIndex;
        // -1 means no row was tapped, so the saved language and the current locale stay as they
        // are.
        if (index != -1) {
            LanguagePrefs.setSelectedIndex(index);
            // Example: index 2 saves 2 and applies the tag fr; AppCompat then recreates the
            // running activities with the new locale.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(LanguagePrefs.TAGS[index]));
        }
        // Only the splash path continues to the intro; otherwise finishing returns to the previous
        // screen.
        if (activity.isFromSplash()) {
            activity.startActivity(new Intent(activity, IntroActivity.class));
        }
        activity.finish();
    }
}
