/*
 * Checks MaterialButtonHelper's background, stroke and inset handling on a real MaterialButton,
 * and the checked flag's round trip through SavedState. It also checks the order SortingComparator
 * gives a toggle group's buttons. A Material light theme wraps the context so the Material views
 * can be inflated.
 */
package app.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.view.ContextThemeWrapper;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void helperBuildsStrokedBackgroundAndShiftsPaddingByInsets() {
        MaterialButton b = new MaterialButton(ctx);
        MaterialButtonHelper h = new MaterialButtonHelper(b, ShapeAppearanceModel.builder().setAllCornerSizes(8).build());
        // With an 8 px radius, stroke 3 and the theme ripple, updateBackground sets the ripple as
        // the button's background. The false shape is stroked at 3, and the true shape's stroke is
        // white.
        h.cornerRadius = 8;
        h.strokeWidth = 3;
        h.useThemeRipple = true;
        h.updateBackground();
        assertSame(h.ripple, b.getBackground());
        assertEquals(3f, h.getShapeDrawable(false).getStrokeWidth(), 0);
        assertEquals(Color.WHITE, h.getShapeDrawable(true).getStrokeColor().getDefaultColor());
        // updateTint applies the new width 5 to the existing drawable.
        h.strokeWidth = 5;
        h.updateTint();
        assertEquals(5f, h.getShapeDrawable(true).getStrokeWidth(), 0);
        int top = b.getPaddingTop(), bottom = b.getPaddingBottom();
        // updateInsets adds 6 to the top padding and 4 to the bottom.
        h.updateInsets(6, 4);
        assertEquals(top + 6, b.getPaddingTop());
        assertEquals(bottom + 4, b.getPaddingBottom());
    }

    @Test
    public void savedStateKeepsCheckedAndToggleOrderPutsCheckedLast() {
        SavedState s = new SavedState(AbsSavedState.EMPTY_STATE);
        s.checked = true;
        Parcel p = Parcel.obtain();
        s.writeToParcel(p, 0);
        // The parcel must be rewound to 0 before reading, or the creator would start past the
        // written data.
        p.setDataPosition(0);
        assertTrue(SavedState.CREATOR.createFromParcel(p).checked);
        MaterialButtonToggleGroup g = new MaterialButtonToggleGroup(ctx);
        List<MaterialButton> l = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MaterialButton b = new MaterialButton(ctx);
            g.addView(b);
            l.add(b);
        }
        // The expected order is captured before checking: unchecked buttons keep their relative
        // order, and the checked first button moves to the end.
        List<MaterialButton> want = Arrays.asList(l.get(1), l.get(2), l.get(0));
        l.get(0).setChecked(true);
        l.sort(new SortingComparator(g, 0));
        assertEquals(want, l);
    }
}
