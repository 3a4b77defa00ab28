package settingscreen;

import android.view.LayoutInflater;

import bindings.SettingBinding;

import kotlin.jvm.functions.Function1;

/**
 * Inflater of the setting screen's binding, passed to BaseActivity.
 */
public final class SettingLayout {

    public static final Function1<LayoutInflater, SettingBinding> inflater = SettingBinding::inflate;
}
