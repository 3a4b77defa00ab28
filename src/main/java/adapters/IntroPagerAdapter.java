/*
 * Feeds a ViewPager2 from a fixed list of fragments: page n is fragments.get(n) and the page count
 * is the list's size.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages the given fragments in order.
 */
public final class IntroPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, not copied, so later changes to the caller's list change what the pager
     * reads.
     */
    private final ArrayList<Fragment> fragments;

    public IntroPagerAdapter(ArrayList<Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
