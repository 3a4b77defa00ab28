package permissionscreen;

import android.view.LayoutInflater;

import bindings.PermissionBinding;

import kotlin.jvm.functions.Function1;

/**
 * Inflater of the permission screen's binding, passed to BaseActivity.
 */
public final class PermissionLayout {

    public static final Function1<LayoutInflater, PermissionBinding> inflater = PermissionBinding::inflate;
}
