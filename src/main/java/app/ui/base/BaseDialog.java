/*
 * Base for untitled dialogs with a transparent window background whose content is a view binding
 * built by the subclass. The constructor creates the binding and sets it as the content view, and
 * onCreate then hands off to setupViews.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.valtavo.test.funny.filter.prank.R;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    public final VB binding;

    public BaseDialog(Context context) {
        super(context, R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // createBinding is called from this constructor, before a subclass's own field
        // initializers and constructor body have run, so an override must not depend on them.
        binding = createBinding();
        setContentView(getBinding().getRoot());
    }

    public abstract VB createBinding();

    /**
     * Any exception thrown by dismiss is caught and dropped, so callers need no guard of their
     * own.
     */
    public final void dismissSafely() {
        try {
            dismiss();
        } catch (Exception unused) {
        }
    }

    /**
     * Throws an uninitialized-property exception naming mBinding when binding is null; the
     * trailing throw is never reached.
     */
    public final VB getBinding() {
        VB viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public abstract void setupViews();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }
}
