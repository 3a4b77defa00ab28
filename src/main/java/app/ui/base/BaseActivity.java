package app.ui.base;

import app.compat.CompatActivity;
import app.compat.CompatContextListener;
import app.compat.CompatStateProvider;
import app.core.Lazies;
import app.core.Lazy;
import app.insets.InsetsListener;
import app.internal.BindingInflater;
import app.internal.Checks;
import app.setup.ActivitySetup;
import app.shared.Function1;
import app.view.ViewInsets;
import app.view.ViewRegistry;
import app.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.D_2;
import androidx.activity.E_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.s_2;

import java.util.WeakHashMap;

/**
 * The binding is inflated lazily on first getBinding(), then reused for the activity's lifetime.
 */
public abstract class BaseActivity extends CompatActivity {

    public final BindingInflater bindingFactory;

    public final Lazy binding;

    public BaseActivity(Function1 viewBinding) {
        d.b.c("androidx:appcompat", new CompatStateProvider(this));
        o(new CompatContextListener(this));
        // The passed function must be a BindingInflater, or construction throws
        // ClassCastException.
        this.bindingFactory = (BindingInflater) viewBinding;
        binding = Lazies.lazy(new LazyFactory(this, 0));
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window styling below runs before super.onCreate and before any content is set.
        ActivitySetup.prepare(this);
        int transparentStyle = o_2.a;
        Function1 darkDetector = D_2.a;
        E_2 darkStyle = new E_2(0, 0, darkDetector);
        E_2 lightStyle = new E_2(transparentStyle, o_2.b, darkDetector);
        View decorView = getWindow().getDecorView();
        Checks.checkValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Checks.checkValue(resources, "view.resources");
        // The same detector is evaluated once for each bar on the decor view's resources.
        boolean darkStatusBar = ((Boolean) darkDetector.invoke(resources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        Checks.checkValue(navigationResources, "view.resources");
        boolean darkNavigationBar = ((Boolean) darkDetector.invoke(navigationResources)).booleanValue();
        int sdk = Build.VERSION.SDK_INT;
        p_2 proxyImpl;
        // The implementation is chosen by API level: 30+, 29, 28, else the base one.
        if (sdk >= 30) {
            proxyImpl = new s_2();
        } else if (sdk >= 29) {
            proxyImpl = new r_2();
        } else if (sdk >= 28) {
            proxyImpl = new q_2();
        } else {
            proxyImpl = new p_2();
        }
        Window window = getWindow();
        Checks.checkValue(window, "window");
        proxyImpl.b(darkStyle, lightStyle, window, decorView, darkStatusBar, darkNavigationBar);
        Window window2 = getWindow();
        Checks.checkValue(window2, "window");
        proxyImpl.a(window2);
        // Fullscreen layout with hidden system bars in sticky immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        super.onCreate(savedInstanceState);
        // Content is set after super.onCreate, and initViews runs last, so subclasses always find
        // the bound views attached.
        setContentView(getBinding().getRoot());
        View root = getBinding().getRoot();
        InsetsListener insetsListener = new InsetsListener(13);
        WeakHashMap views = ViewRegistry.views;
        ViewInsets.setOnApplyListener(root, insetsListener);
        initViews();
    }

    public abstract void initViews();

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // This reapplies the same flags as onCreate on every focus change, whether focus is gained
        // or lost.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
