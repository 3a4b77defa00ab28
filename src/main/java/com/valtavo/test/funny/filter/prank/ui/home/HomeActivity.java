/*
 * Home screen that asks for notification permission on Android 13 and later, wires the start and
 * settings buttons, and on every start picks one ad layout from AdConfig.homeAdType. The
 * notification launcher is registered when the activity object is built, so initViews can launch
 * it later. Its result goes to a PermissionResultCallback built with this activity. Back ends the
 * whole process instead of returning to an earlier screen.
 */
package com.valtavo.test.funny.filter.prank.ui.home;

import config.AdConfig;

import callbacks.PermissionResultCallback;

import app.ads.AdManager;

import app.ui.base.BaseActivity;
import app.ui.base.LazyFactory;

import homescreen.HomeClickListener;
import homescreen.HomeLayout;

import bindings.HomeBinding;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;

public final class HomeActivity extends BaseActivity {
    public final Lazy rationaleDialogLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 1));
    /**
     * Registered in a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity reaches STARTED. Moving this call into initViews or a click handler
     * risks an IllegalStateException.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(this, 12)
    );

    public HomeActivity() {
        super(HomeLayout.inflater);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then the process is stopped. The throw below is
        // reached only if System.exit ever returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void onStart() {
        super.onStart();
        AdManager.showRatingDialog(this, true);
        // Runs on every start, so the ad area is set again each time the screen comes back. "1"
        // shows a banner from bannerUnitA. "2" loads one into collapsibleHolderA. "3" shows the
        // native ad and hides both banner views. Any other value hides all three views. A null
        // homeAdType makes this String switch throw a NullPointerException.
        switch (AdConfig.homeAdType) {
            case "1":
                HomeBinding bannerBinding = (HomeBinding) getBinding();
                bannerBinding.nativeContainer.setVisibility(View.GONE);
                AdManager.showBanner(this, AdManager.bannerUnitA, bannerBinding.bannerContainer, bannerBinding.bannerView);
                break;
            case "2":
                HomeBinding collapsibleBinding = (HomeBinding) getBinding();
                collapsibleBinding.nativeContainer.setVisibility(View.GONE);
                AdManager.loadBanner(this, AdManager.collapsibleHolderA, collapsibleBinding.bannerContainer, collapsibleBinding.bannerView);
                break;
            case "3":
                HomeBinding nativeBinding = (HomeBinding) getBinding();
                AdManager.showNative(this, AdManager.nativeHolderH, nativeBinding.nativeContainer);
                nativeBinding.bannerContainer.setVisibility(View.GONE);
                nativeBinding.bannerView.setVisibility(View.GONE);
                break;
            default:
                HomeBinding hiddenBinding = (HomeBinding) getBinding();
                hiddenBinding.nativeContainer.setVisibility(View.GONE);
                hiddenBinding.bannerContainer.setVisibility(View.GONE);
                hiddenBinding.bannerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void initViews() {
        // Request notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        HomeBinding binding = (HomeBinding) getBinding();
        // Lấy binding

        binding.startButton.setOnClickListener(new HomeClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new HomeClickListener(this, 1));
    }
}
