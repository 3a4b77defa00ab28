/*
 * Tests the three-page intro pager: each page's next button and the back key move it. Next on the
 * last page opens PermissionActivity while camera and microphone are ungranted, and HomeActivity
 * once they are granted. The second test turns on AdManager.introNativeLoaded and checks that
 * after recreation the pager keeps its page and the restored page still advances.
 */
package com.valtavo.test.funny.filter.prank.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdManager;
import bindings.IntroBinding;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static String walk(IntroActivity a) {
        // Each entry is the page expected after one step: next from 0 to 1, back to 0, then next
        // to 1 and next to 2. For a next step, page minus 1 is the index of the fragment clicked.
        int[] pages = {1, 0, 1, 2};
        for (int page : pages) {
            if (page == 0) {
                a.onBackPressed();
            } else {
                ((Fragment) a.fragments.get(page - 1)).requireView().findViewById(R.id.nextButton).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, ((IntroBinding) a.getBinding()).pager.getCurrentItem());
        }
        ((Fragment) a.fragments.get(2)).requireView().findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextBackAndLastPageOpensPermissionOrHome() {
        assertEquals(PermissionActivity.class.getName(), walk(Robolectric.buildActivity(IntroActivity.class).setup().get()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertEquals(HomeActivity.class.getName(), walk(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void anAdPageComesBackAfterRecreationAndStillLeadsOn() {
        AdManager.introNativeLoaded = true;
        try {
            ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class).setup();
            ((Fragment) c.get().fragments.get(0)).requireView().findViewById(R.id.nextButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            c.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager2 pager = ((IntroBinding) c.get().getBinding()).pager;
            assertEquals(1, pager.getCurrentItem());
            // The restored page is looked up by FragmentStateAdapter's tag, f plus the item id,
            // rather than through fragments. Clicking its tvAdBadge must still advance the pager
            // to page 2.
            c.get().getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.tvAdBadge).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, pager.getCurrentItem());
        } finally {
            // The flag is static, so it is cleared even when the test fails, which keeps it out of
            // other tests.
            AdManager.introNativeLoaded = false;
        }
    }
}
