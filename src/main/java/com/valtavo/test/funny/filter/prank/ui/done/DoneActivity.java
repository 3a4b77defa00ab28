/*
 * Shows the finished video with playback controls, action buttons and ads chosen by AdConfig. The
 * exit dialog and the video view are lazy, built by DoneAction with indices 0 and 2. initViews
 * attaches DoneClickListener indices 1 to 5 to the video and the buttons. A back press leaves
 * directly when canExit is set; otherwise it shows the dialog, whose exit button gets listener 0.
 * onStart chooses the banner and native ads on every start. onDestroy clears the shared video path
 * unless the activity is only being recreated.
 */
package com.valtavo.test.funny.filter.prank.ui.done;

import holder.NativeAdHolder;

import config.AdConfig;

import ads.BannerSize;

import app.ads.AdManager;

import callbacks.NativeCallback;

import app.ui.base.BaseActivity;

import databinding.DoneBinding;
import databinding.ExitDialogBinding;

import dialogs.ExitDialog;

import app.video.LayoutReadyListener;

import selnovex.DoneAction;
import selnovex.DoneBindingInflater;
import selnovex.DoneClickListener;

import state.AppState;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.valtavo.test.funny.filter.prank.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DoneActivity extends BaseActivity {
    public final Lazy exitDialogLazy;
    public final Lazy videoViewLazy;
    /**
     * initViews resets this to false. While it is false, back presses show the exit dialog instead
     * of leaving, and nothing in this class sets it to true.
     */
    public boolean canExit;

    public DoneActivity() {
        super(DoneBindingInflater.INSTANCE);
        this.exitDialogLazy = LazyKt.lazy(new DoneAction(this, 0));
        this.videoViewLazy = LazyKt.lazy(new DoneAction(this, 2));
    }

    // Lets listener classes run the default back handling and close the exit dialog.
    public static void exitScreen(DoneActivity activity) {
        activity.superOnBackPressed();
        activity.getExitDialog().dismissSafely();
    }

    public final VideoView getVideoView() {
        return (VideoView)this.videoViewLazy.getValue();
    }

    public final ExitDialog getExitDialog() {
        return (ExitDialog)this.exitDialogLazy.getValue();
    }

    @Override
    public final void initViews() {
        this.canExit = false;
        DoneBinding binding = (DoneBinding)this.getBinding();
        // Buttons E, C and B are marked selected before the path check, and buttonD is not.
        binding.buttonE.setSelected(true);
        binding.buttonC.setSelected(true);
        binding.buttonB.setSelected(true);
        // Unlike VideoPreviewActivity, the media controller is attached before the path check, so
        // it is attached even if the screen then closes.
        MediaController mc = new MediaController(this);
        mc.setAnchorView(this.getVideoView());
        mc.setMediaPlayer(this.getVideoView());
        this.getVideoView().setMediaController(mc);
        VideoView videoView = this.getVideoView();
        // As in VideoPreviewActivity, with no video path the screen closes without playback.
        String videoPath = AppState.videoPath;
        if (videoPath == null) {
            this.finish();
            return;
        }
        videoView.setVideoURI(Uri.parse(videoPath));
        this.getVideoView().setOnClickListener(new DoneClickListener(this, 1));
        this.getVideoView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 1));
        DoneBinding viewBinding = (DoneBinding)this.getBinding();
        viewBinding.buttonD.setOnClickListener(new DoneClickListener(this, 2));
        viewBinding.buttonE.setOnClickListener(new DoneClickListener(this, 3));
        viewBinding.buttonC.setOnClickListener(new DoneClickListener(this, 4));
        viewBinding.buttonB.setOnClickListener(new DoneClickListener(this, 5));
    }



    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and the dialog is dismissed only if it is still
        // showing.
        if (this.canExit) {
            super.onBackPressed();
            if (this.getExitDialog().isShowing()) {
                this.getExitDialog().dismissSafely();
            }
        } else {
            this.getExitDialog().show();
            ((ExitDialogBinding)this.getExitDialog().getBinding()).exitButton.setOnClickListener(new DoneClickListener(this, 0));
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // bannerMode "1" shows the standard banner unit and "2" loads the collapsible holder. Any
        // other value hides both views. The value must be non-null, because equals is called on
        // it.
        String flagValue = AdConfig.bannerMode;
        if (flagValue.equals("1")) {
            AdManager.showBanner(this, AdManager.bannerUnitC, ((DoneBinding)getBinding()).bannerContainer,((DoneBinding)getBinding()).bannerView);
        } else if (flagValue.equals("2")) {
            AdManager.loadBanner(this, AdManager.collapsibleHolderC, ((DoneBinding)getBinding()).bannerContainer,((DoneBinding)getBinding()).bannerView);
        } else {
            DoneBinding binding = (DoneBinding)getBinding();
            // Hide both banner views
            binding.bannerContainer.setVisibility(android.view.View.GONE);
            binding.bannerView.setVisibility(android.view.View.GONE);
        }
        String nativeModeValue = AdConfig.nativeMode;
        // A native ad loads only when nativeMode is "1", adsEnabled is not "0" and the device is
        // online; otherwise the container is hidden.
        if (nativeModeValue.equals("1")) {
            NativeAdHolder nativeHolder = AdManager.nativeHolderI;
            FrameLayout nativeContainer = ((DoneBinding)this.getBinding()).nativeContainer;
            if (!AdConfig.adsEnabled.equals("0") && ads.AdManager.isNetworkAvailable(this)) {
                if (AdManager.testAdSeen) {
                    // If testAdSeen is already set, the container is hidden
                    // rather than reloaded.
                    nativeContainer.setVisibility(View.GONE);
                } else {
                    // Uses the small native layout and size, and NativeCallback receives the
                    // container it fills.
                    ads.AdManager.showNative(this, nativeHolder, nativeContainer, R.layout.native_ad_layout_small, BannerSize.SMALL, new NativeCallback(nativeContainer));
                }
            } else {
                nativeContainer.setVisibility(View.GONE);
            }
        } else {
            ((DoneBinding)this.getBinding()).nativeContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // During rotation isChangingConfigurations is true, so the path survives for the recreated
        // activity. On a real finish the path is cleared, which makes both video screens close if
        // they are reopened without a new path.
        if (!this.isChangingConfigurations()) {
            AppState.videoPath = null;
        }

    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
