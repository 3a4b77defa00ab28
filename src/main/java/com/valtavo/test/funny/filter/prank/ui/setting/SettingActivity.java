/*
 * Settings screen whose back button and rate, share and privacy rows each get a
 * SettingClickListener. Back first goes through AdManager.showInterstitialDefault with a
 * SettingAction. completeBackPress then runs the base back step and closes the exit dialog held in
 * dialogLazy.
 */
package com.valtavo.test.funny.filter.prank.ui.setting;

import app.ads.AdManager;

import app.ui.base.BaseActivity;

import bindings.SettingBinding;

import dialogs.ExitDialog;

import settingscreen.SettingAction;
import settingscreen.SettingClickListener;
import settingscreen.SettingLayout;

import kotlin.Lazy;

public final class SettingActivity extends BaseActivity {

    public final Lazy dialogLazy = kotlin.LazyKt.lazy(new SettingAction(this, 1));

    public SettingActivity() {
        super(SettingLayout.inflater);
    }

    // Runs the default back handling, then closes the dialog if it is still open
    public static void completeBackPress(SettingActivity activity) {
        activity.superOnBackPressed();
        Lazy lazyDialog = activity.dialogLazy;
        // getValue builds the dialog on first use. A dialog never shown before is created here
        // only to report that it is not showing.
        if (((ExitDialog) lazyDialog.getValue()).isShowing()) {
            ((ExitDialog) lazyDialog.getValue()).dismissSafely();
        }
    }

    @Override
    public final void onBackPressed() {
        // The base back step is not run here. It runs only if the SettingAction given to the
        // interstitial call leads to completeBackPress.
        AdManager.showInterstitialDefault(this, new SettingAction(this, 0));
    }

    @Override
    public final void initViews() {
        SettingBinding binding = (SettingBinding) getBinding();
        binding.backButton.setOnClickListener(new SettingClickListener(this, 0));
        SettingBinding binding2 = (SettingBinding) getBinding();
        binding2.rateButton.setOnClickListener(new SettingClickListener(this, 1));
        SettingBinding binding3 = (SettingBinding) getBinding();
        binding3.shareButton.setOnClickListener(new SettingClickListener(this, 2));
        SettingBinding binding4 = (SettingBinding) getBinding();
        binding4.privacyButton.setOnClickListener(new SettingClickListener(this, 3));
    }

    /**
     * The static completeBackPress cannot call super itself, so this instance method carries the
     * call to the base onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
