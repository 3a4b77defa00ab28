/*
 * Binds the intro layout. inflate creates the view tree without a parent, and the constructor
 * finds the ViewPager2 that pages the intro.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout activity_intro.
 */
public final class IntroBinding implements ViewBinding {

    public final View root;
    public final ViewPager2 pager;

    public IntroBinding(View root) {
        this.root = root;
        // Looked up once; the field is null if the layout lacks this id.
        pager = root.findViewById(R.id.pager);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        return new IntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }
}
