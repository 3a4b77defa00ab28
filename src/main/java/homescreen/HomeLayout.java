package homescreen;

import android.view.LayoutInflater;

import bindings.HomeBinding;

import kotlin.jvm.functions.Function1;

/**
 * Inflater of the home screen's binding, passed to BaseActivity.
 */
public final class HomeLayout {

    public static final Function1<LayoutInflater, HomeBinding> inflater = HomeBinding::inflate;
}
