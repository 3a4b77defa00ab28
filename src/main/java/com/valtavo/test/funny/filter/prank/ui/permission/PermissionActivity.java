/*
 * Permission screen for camera and audio, the two permissions IntroActivity checks before sending
 * the user here. Each status icon and the continue button get their own PermissionClickListener.
 * Two launchers registered at construction send their results to PermissionResultHandler with
 * indexes 0 and 1. onResume redraws both icons from the current grant state, and the rationale
 * dialog is only created on the first getRationaleDialog call.
 */
package com.valtavo.test.funny.filter.prank.ui.permission;

import config.AdConfig;

import app.ads.AdManager;

import app.ui.base.BaseActivity;
import app.ui.base.LazyFactory;

import bindings.PermissionBinding;

import dialogs.RationaleDialog;

import permissionscreen.PermissionClickListener;
import permissionscreen.PermissionLayout;
import permissionscreen.PermissionResultHandler;

import permissions.PermissionUtils;

import com.valtavo.test.funny.filter.prank.R;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;

public final class PermissionActivity extends BaseActivity {

    public final Lazy rationaleDialogLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 5));

    /**
     * Both launchers are fields so they are registered before the activity is started, as AndroidX
     * requires.
     */
    public final ActivityResultLauncher<String> firstPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultHandler(this, 0)
    );

    public final ActivityResultLauncher<String> secondPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultHandler(this, 1)
    );

    public PermissionActivity() {
        super(PermissionLayout.inflater);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so an icon turns from pending to tick once its permission is
        // granted, including after returning from another screen.
        if (PermissionUtils.hasCameraPermission(this)) {
            PermissionBinding binding = (PermissionBinding) getBinding();
            binding.firstStatusIcon.setImageResource(R.drawable.ic_tick_green);
        } else {
            PermissionBinding binding2 = (PermissionBinding) getBinding();
            binding2.firstStatusIcon.setImageResource(R.drawable.ic_pending_green);
        }
        if (PermissionUtils.hasAudioPermission(this)) {
            PermissionBinding binding3 = (PermissionBinding) getBinding();
            binding3.secondStatusIcon.setImageResource(R.drawable.ic_tick_green);
        } else {
            PermissionBinding binding4 = (PermissionBinding) getBinding();
            binding4.secondStatusIcon.setImageResource(R.drawable.ic_pending_green);
        }
    }

    @Override
    public final void initViews() {
        PermissionBinding binding = (PermissionBinding) getBinding();
        binding.firstStatusIcon.setOnClickListener(new PermissionClickListener(this, 0));
        PermissionBinding binding2 = (PermissionBinding) getBinding();
        binding2.secondStatusIcon.setOnClickListener(new PermissionClickListener(this, 1));
        PermissionBinding binding3 = (PermissionBinding) getBinding();
        binding3.continueButton.setOnClickListener(new PermissionClickListener(this, 2));
        // Shows the ad preloaded into nativeHolderF by IntroActivity when the same flag is "1".
        if (AdConfig.permissionNativeEnabled.equals("1")) {
            PermissionBinding nativeBinding = (PermissionBinding) getBinding();
            AdManager.showNativeInFragment(this, nativeBinding.nativeContainer, AdManager.nativeHolderF);
        }
    }

    /**
     * The first call builds the dialog through the lazy created with LazyFactory and 5. Later
     * calls return that same instance.
     */
    public final RationaleDialog getRationaleDialog() {
        return (RationaleDialog) rationaleDialogLazy.getValue();
    }
}
