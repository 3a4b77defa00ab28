package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child view lookup for the view bindings: the view with that id in rootView, or null. */
public final class ViewFinder {

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
