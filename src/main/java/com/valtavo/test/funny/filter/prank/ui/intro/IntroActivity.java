/*
 * Intro pager of three numbered pages, with up to two native-ad pages between them, that hands off
 * to the home or permission screen. initViews builds the page list and adapter. goToNextPage moves
 * forward, or on the last page leaves through an optional interstitial. navigateToNextScreen
 * chooses the target by camera and audio permission. Back steps one page back, and on the first
 * page ends the process.
 */
package com.valtavo.test.funny.filter.prank.ui.intro;

import config.AdConfig;

import app.ads.AdManager;

import intropages.IntroPageFragment;
import app.ads.ui.NativeAdFragment;

import app.ui.base.BaseActivity;
import app.ui.base.LazyFactory;

import bindings.IntroBinding;

import introscreen.IntroLayout;

import permissions.PermissionUtils;

import adapters.IntroPagerAdapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;

import java.util.ArrayList;

public final class IntroActivity extends BaseActivity {

    /**
     * Pages in pager order. With both ad pages it holds page 1, ad 1, page 2, ad 2 and page 3 at
     * positions 0 to 4. Without them it holds only three entries.
     */
    public final ArrayList fragments = new ArrayList<>();

    public IntroActivity() {
        super(IntroLayout.inflater);
    }

    @Override
    public final void onBackPressed() {
        int page = ((IntroBinding) getBinding()).pager.getCurrentItem();
        // Moves back by pager position, so an ad page counts as a page of its own. Only at
        // position 0 does Back end the process.
        if (page > 0) {
            ViewPager2 pager = ((IntroBinding) getBinding()).pager;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @Override
    public final void initViews() {
        Fragment firstPage = new IntroPageFragment();
        Bundle firstArgs = new Bundle();
        firstArgs.putInt("ARG_NUMBER", 1);
        firstPage.setArguments(firstArgs);
        fragments.add(firstPage);
        // An ad page goes after page 1 only when the check on "1" passes and AdManager.introNativeLoaded
        // is true. Swiping is then turned off, so page changes go only through goToNextPage and
        // Back.
        if (AdConfig.nativeAdSetting.contains("1") && AdManager.introNativeLoaded) {
            IntroBinding pb = (IntroBinding) getBinding();
            pb.pager.setUserInputEnabled(false);
            fragments.add(new NativeAdFragment(1));
        }
        Fragment secondPage = new IntroPageFragment();
        Bundle secondArgs = new Bundle();
        secondArgs.putInt("ARG_NUMBER", 2);
        secondPage.setArguments(secondArgs);
        fragments.add(secondPage);
        // nativeAdSetting is tested with contains. A value such as "12" adds both ad pages, while
        // "2" adds only the second.
        if (AdConfig.nativeAdSetting.contains("2") && AdManager.introNativeLoaded) {
            IntroBinding pb = (IntroBinding) getBinding();
            pb.pager.setUserInputEnabled(false);
            fragments.add(new NativeAdFragment(2));
        }
        Fragment thirdPage = new IntroPageFragment();
        Bundle thirdArgs = new Bundle();
        thirdArgs.putInt("ARG_NUMBER", 3);
        thirdPage.setArguments(thirdArgs);
        fragments.add(thirdPage);
        IntroBinding binding = (IntroBinding) getBinding();
        binding.pager.setAdapter(new IntroPagerAdapter(fragments, this));
        // When either permission is still missing, the native ad is loaded into nativeHolderF
        // here, which PermissionActivity shows in its own initViews under the same flag.
        if (!PermissionUtils.hasCameraPermission(this) || !PermissionUtils.hasAudioPermission(this)) {
            if (AdConfig.permissionNativeEnabled.equals("1")) {
                AdManager.loadNative(this, AdManager.nativeHolderF);
            }
        }
    }

    public final void goToNextPage(int page) {
        // The page argument, not the pager position, decides the exit. Only 3 leaves the screen,
        // and any other value advances the pager by one position, ad pages included.
        if (page == 3) {
            if (AdConfig.introInterEnabled.equals("1")) {
                AdManager.showInterstitial(this, AdManager.uncappedInterstitialA, new LazyFactory(this, 2));
            } else {
                navigateToNextScreen();
            }
        } else {
            IntroBinding binding = (IntroBinding) getBinding();
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
        }
    }

    public final void navigateToNextScreen() {
        // Does nothing once the activity is finishing, so a repeated call starts no second screen.
        if (!isFinishing()) {
            if (PermissionUtils.hasCameraPermission(this) && PermissionUtils.hasAudioPermission(this)) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
            }
        }
    }
}
