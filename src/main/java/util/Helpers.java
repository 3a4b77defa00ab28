package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

/** Small shared helpers: child view lookup for the view bindings, and the one-element list. */
public final class Helpers {

    public static View findViewOrNull(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
