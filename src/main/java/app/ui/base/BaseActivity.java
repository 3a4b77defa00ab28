/*
 * Base for activities whose layout comes from a view binding. The binding is built lazily from the
 * supplied factory the first time it is accessed. During onCreate it becomes the content view, and
 * the root is padded by the system-bar insets before subclasses set up their views in initViews.
 * Edge-to-edge drawing is turned on, and the same system UI flags are reapplied whenever window
 * focus changes.
 */
package app.ui.base;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;


import java.util.WeakHashMap;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public final Function1<LayoutInflater, VB> bindingFactory;

    /**
     * Resolves through LazyFactory kind 0, which calls bindingFactory with this activity's layout
     * inflater; every later getBinding returns that same binding.
     */
    private final Lazy bindingLazy;

    public BaseActivity(Function1<LayoutInflater, VB> viewBinding) {
        this.bindingFactory = viewBinding;
        bindingLazy = LazyKt.lazy(new LazyFactory(this, 0));
    }

    public final VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        // Fullscreen layout with hidden system bars in sticky immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        View root = getBinding().getRoot();
        // Padding the root by the system-bar insets keeps content out from under bars that
        // edge-to-edge drawing lets it overlap; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        // Runs only after the content view and inset listener are in place, so subclasses can use
        // getBinding here.
        initViews();
    }

    public abstract void initViews();

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, not only in onCreate, so the same flags are restored
        // each time focus moves.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
