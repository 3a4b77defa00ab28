package listeners;

import android.view.View;

import bindings.LanguageBinding;

import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row tap in the language list: remembers the position and shows the confirm button.
 */
public final class SelectionCallback implements Function1<Integer, Unit> {

    public final LanguageActivity activity;

    public SelectionCallback(LanguageActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        activity.selectedIndex = position;
        ((LanguageBinding) activity.getBinding()).confirmButton.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
