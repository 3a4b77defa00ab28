/*
 * Supplies the values for lazy properties and callbacks on several screens, with kind choosing
 * which. It can return a base activity's view binding, or a rationale dialog for the home or
 * permission screen. It can also move the intro screen on, inflate and check a small native ad
 * binding by hand, or read the language screen's fromSplash flag. owner must be the type its kind
 * casts to, or invoke throws ClassCastException.
 */
package app.ui.base;

import app.ads.ui.NativeAdFragment;
import androidx.viewbinding.ViewBindings;
import dialogs.RationaleDialog;
import kotlin.Unit;
import databinding.NativeAdBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity;
import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;

public final class LazyFactory implements Function0 {

    /**
     * Selects the branch in invoke; any value outside 0 to 4 builds the permission screen's
     * dialog.
     */
    public final int kind;

    public final Object owner;

    public LazyFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) owner;
                // Calls the factory given to the BaseActivity constructor; BaseActivity first
                // reaches this through getBinding after super.onCreate.
                return ((Function1) baseActivity.bindingFactory).invoke(baseActivity.getLayoutInflater());
            }
            case 1: {
                return new RationaleDialog((HomeActivity) owner);
            }
            case 2: {
                ((IntroActivity) owner).navigateToNextScreen();
                // Returns Unit so invoke still yields a value when this kind is only run for its
                // effect.
                return Unit.INSTANCE;
            }
            case 3: {
                // Inflated with no parent, and both child lookups below must succeed or a
                // NullPointerException naming the missing view is thrown.
                View inflaterView = ((NativeAdFragment) owner).getLayoutInflater().inflate(R.layout.layout_small_native_ad, null, false);
                // missingId holds the id being looked up, so the exception names the first view that is
                // missing.
                int missingId = R.id.tvAdBadge;
                TextView adBadge = (TextView) ViewBindings.findChildViewById(inflaterView, R.id.tvAdBadge);
                if (adBadge != null) {
                    missingId = R.id.vAdContainer;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflaterView, R.id.vAdContainer);
                    if (adContainer != null) {
                        return new NativeAdBinding((ConstraintLayout) inflaterView, adBadge, adContainer);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId)));
            }
            case 4: {
                // Yields false when the intent carries no fromSplash extra.
                return Boolean.valueOf(((LanguageActivity) owner).getIntent().getBooleanExtra("fromSplash", false));
            }
            default: {
                return new RationaleDialog((PermissionActivity) owner);
            }
        }
    }
}
