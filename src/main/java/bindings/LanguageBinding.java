/*
 * Binds the language layout. inflate builds it with no parent, and the constructor resolves the
 * language list, the confirm and back buttons and the native ad container once, so callers use
 * these fields instead of lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout activity_language.
 */
public final class LanguageBinding implements ViewBinding {

    public final View root;
    public final RecyclerView languageList;
    public final View confirmButton;
    public final View backButton;
    public final FrameLayout nativeContainer;

    public LanguageBinding(View root) {
        this.root = root;
        languageList = root.findViewById(R.id.languageList);
        confirmButton = root.findViewById(R.id.confirmButton);
        backButton = root.findViewById(R.id.backButton);
        nativeContainer = root.findViewById(R.id.nativeContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params are made for the root, and the caller attaches it,
        // for example as content.
        return new LanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }
}
