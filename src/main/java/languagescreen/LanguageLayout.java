package languagescreen;

import android.view.LayoutInflater;

import bindings.LanguageBinding;

import kotlin.jvm.functions.Function1;

/**
 * Inflater of the language screen's binding, passed to BaseActivity.
 */
public final class LanguageLayout {

    public static final Function1<LayoutInflater, LanguageBinding> inflater = LanguageBinding::inflate;
}
