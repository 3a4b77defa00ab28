/*
 * Tests LanguageActivity's language list and its two entry modes. Opened with fromSplash, it ticks
 * the saved index, hides back and keeps confirm invisible until a row is picked. Confirm then
 * saves the index to LanguagePrefs, sets the app locales through AppCompatDelegate and moves on to
 * IntroActivity. Without the extra it shows back, which closes it. The last test carries a chosen
 * locale into Robolectric's qualifiers and checks strings on the intro, home and settings exit
 * dialog.
 */
package com.valtavo.test.funny.filter.prank.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import bindings.LanguageBinding;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity;
import com.valtavo.test.funny.filter.prank.ui.setting.SettingActivity;

import bindings.HomeBinding;
import dialogs.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.LanguagePrefs;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Returns the row's item view. findViewHolderForAdapterPosition gives null for a position that
     * is not bound, so this throws for a row the list has not laid out.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fromSplashMarksSavedConfirmSavesAppliesAndOpensIntro() {
        // Index 2 is saved before launch, so the list must open with row 2 ticked and the other
        // ticks INVISIBLE rather than GONE.
        LanguagePrefs.setSelectedIndex(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("fromSplash", true);
        LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageBinding b = (LanguageBinding) a.getBinding();
        assertEquals(View.VISIBLE, row(b.languageList, 2).findViewById(R.id.tick).getVisibility());
        assertEquals(View.INVISIBLE, row(b.languageList, 1).findViewById(R.id.tick).getVisibility());
        assertEquals(View.INVISIBLE, b.confirmButton.getVisibility());
        assertEquals(View.GONE, b.backButton.getVisibility());
        row(b.languageList, 1).performClick();
        b.confirmButton.performClick();
        // Picking row 1 and confirming must save index 1 and set the application locale to es.
        assertEquals(1, LanguagePrefs.getSelectedIndex());
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(IntroActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOutsideSplashModeLeaves() {
        LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LanguageBinding b = (LanguageBinding) a.getBinding();
        assertEquals(View.VISIBLE, b.backButton.getVisibility());
        b.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theChosenLanguageShowsOnTheIntroHomeAndExitDialog() {
        // Each case is a row index followed by the expected intro title, start label, settings
        // label and exit-button text in that language.
        String[][] cases = {
                {"1", "Grábate", "Empezar", "Ajustes", "Sí"},
                {"5", "ख़ुद को रिकॉर्ड करें", "शुरू करें", "सेटिंग", "हाँ"}};
        for (String[] expected : cases) {
            LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            LanguageBinding b = (LanguageBinding) a.getBinding();
            row(b.languageList, Integer.parseInt(expected[0])).performClick();
            b.confirmButton.performClick();
            // The confirmed locale's tags become Robolectric's qualifiers, so the activities built
            // next resolve their strings in that language.
            RuntimeEnvironment.setQualifiers(AppCompatDelegate.getApplicationLocales().toLanguageTags());
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View page = ((Fragment) intro.fragments.get(0)).requireView();
            assertEquals(expected[1], ((TextView) page.findViewById(R.id.title)).getText().toString());
            HomeBinding home = (HomeBinding) Robolectric.buildActivity(HomeActivity.class).setup().get().getBinding();
            assertEquals(expected[2], ((TextView) home.startButton).getText().toString());
            assertEquals(expected[3], ((TextView) home.settingsButton).getText().toString());
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // Reading dialogLazy's value creates the exit dialog, so its button text can be
            // checked without opening the dialog through the UI.
            ExitDialog dialog = (ExitDialog) setting.dialogLazy.getValue();
            assertEquals(expected[4], dialog.getBinding().exitButton.getText().toString());
        }
    }
}
