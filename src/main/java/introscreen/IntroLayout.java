package introscreen;

import android.view.LayoutInflater;

import bindings.IntroBinding;

import kotlin.jvm.functions.Function1;

/**
 * Inflater of the intro screen's binding, passed to BaseActivity.
 */
public final class IntroLayout {

    public static final Function1<LayoutInflater, IntroBinding> inflater = IntroBinding::inflate;
}
