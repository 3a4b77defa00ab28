package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app languages and the saved choice, an index into TAGS (-1 when none was saved).
 */
public final class LanguagePrefs {

    public static final String[] NAMES = {"English", "Español", "Français", "Deutsch", "Português", "हिन्दी"};
    public static final String[] TAGS = {"en", "es", "fr", "de", "pt", "hi"};

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public static int getSelectedIndex() {
        return prefs.getInt("selected", -1);
    }

    public static void setSelectedIndex(int index) {
        prefs.edit().putInt("selected", index).apply();
    }
}
