/*
 * Handles clicks on the camera screen's controls, choosing the action by the kind fixed at
 * construction. Kind 0 toggles recording, 1 goes back, 2 switches between the front and back
 * cameras, and any other value handles the exit-dialog button. Starting a recording configures the
 * camera, registers the activity's camera listener and starts a video snapshot when the preview
 * allows it. It then fills randomAdjectives and randomNumbers on the activity before calling
 * startStats. The activity's recording flag is the shared state that decides whether a click
 * starts or stops.
 */
package app.camera;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import config.AdConfig;

import com.otaliastudios.cameraview.CameraListener;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;

import app.ads.AdManager;

import databinding.ActivityCameraBinding;

import dialogs.ExitDialog;

import java.util.stream.Collectors;

import permissions.PermissionUtils;
import utils.Utils;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;
import com.otaliastudios.cameraview.CameraView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import com.valtavo.test.funny.filter.prank.R;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraActivity activity;

    public ControlClickListener(CameraActivity cameraActivity, int kind) {
        this.kind = kind;
        this.activity = cameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = this.activity;
                // The flag is set at once, before the camera work below, so the next click stops
                // recording even if the snapshot never started.
                if (!cameraActivity.recording) {
                    cameraActivity.recording = true;
                    // Bit rate in bits per second, set before the snapshot so it applies to this
                    // recording.
                    cameraActivity.getCameraView().setVideoBitRate(10000000);
                    cameraActivity.handler.postDelayed(cameraActivity.hideRunnable, 40L);
                    ((ActivityCameraBinding) cameraActivity.getBinding()).btnRecord.setImageResource(R.drawable.bg_stop);
                    CameraView camera = cameraActivity.getCameraView();
                    CameraListener cameraEventListener = cameraActivity.cameraListener;
                    if (cameraEventListener == null) {
                        // cameraListener is a late-initialized property: if it is still null this
                        // throws, and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraListener");
                        throw null;
                    }
                    camera.addCameraListener(cameraEventListener);
                    // Only one of three outcomes happens: a toast if a video is already running, a
                    // toast if the preview is not GL_SURFACE (which video snapshots need), or the
                    // real recording. In every case the random values below are still made and
                    // startStats still runs.
                    if (cameraActivity.getCameraView().isTakingVideo()) {
                        cameraActivity.showToast("Already taking video.", false);
                    } else if (cameraActivity.getCameraView().getPreview() != Preview.GL_SURFACE) {
                        cameraActivity.showToast("Video snapshots are only allowed with the GL_SURFACE preview.", true);
                    } else {
                        String string = cameraActivity.getString(R.string.recording_video);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        cameraActivity.showToast(string, true);
                        // Mode is set to VIDEO before the snapshot starts. The file is video.mp4
                        // in the app's private files directory, and 18000 is the maximum duration
                        // in milliseconds.
                        cameraActivity.getCameraView().setMode(Mode.VIDEO);
                        CameraView cameraView = cameraActivity.getCameraView();
                        File file = new File(cameraActivity.getFilesDir(), "video.mp4");
                        cameraView.takeVideoSnapshot(file, 18000);
                    }
                    // A shuffled copy is used, so Utils.words keeps its own order; take returns up
                    // to four items, or fewer if the list is shorter.
                    ArrayList words = Utils.words;
                    Intrinsics.checkNotNullParameter(words, "<this>");
                    List mutableList = CollectionsKt.toMutableList(words);
                    Collections.shuffle(mutableList);
                    cameraActivity.randomAdjectives = CollectionsKt.take(mutableList, 4);
                    // Split 100 into four random parts: three sorted cut points, then the gaps between them.
                    IntRange until = RangesKt.until(1, 100);
                    Intrinsics.checkNotNullParameter(until, "<this>");
                    List mutableList2 = CollectionsKt.toMutableList(until);
                    Collections.shuffle(mutableList2);
                    // Three distinct cut points from 1 to 99. Because they differ and lie inside
                    // 1..99, each of the four parts is at least 1, and together they sum to 100.
                    Iterable take = CollectionsKt.take(mutableList2, 3);
                    // take returns a List, so the Collection branch runs. Sorting ascending is
                    // required; otherwise a gap could come out negative.
                    if (take instanceof Collection) {
                        Collection collection = (Collection) take;
                        if (collection.size() <= 1) {
                            mutableList = CollectionsKt.toList(take);
                        } else {
                            Object[] array = collection.toArray(new Comparable[0]);
                            Comparable[] comparableArr = (Comparable[]) array;
                            Intrinsics.checkNotNullParameter(comparableArr, "<this>");
                            if (comparableArr.length > 1) {
                                Arrays.sort(comparableArr);
                            }
                            mutableList = ArraysKt.asList((Object[]) array);
                        }
                    } else {
                        mutableList = CollectionsKt.toMutableList(take);
                        if (((ArrayList) mutableList).size() > 1) {
                            Collections.sort(mutableList);
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    // Example: cuts 12, 40 and 77 give gaps 12, 28 and 37, and the final add gives
                    // 100 - 77 = 23, so the parts are 12, 28, 37 and 23.
                    for (Object cut : mutableList) {
                        int intValue = ((Number) cut).intValue();
                        arrayList.add(Integer.valueOf(intValue - i));
                        i = intValue;
                    }
                    arrayList.add(Integer.valueOf(100 - i));
                    // Stored as strings, and both random lists are assigned before startStats
                    // runs.
                    cameraActivity.randomNumbers = (List) arrayList.stream().map(String::valueOf).collect(Collectors.toList());
                    cameraActivity.startStats();
                } else {
                    // A click while recording stops it, passing false, unlike the true used on a
                    // camera switch and after a finished video.
                    cameraActivity.stopRecording(false);
                }
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                CameraActivity cameraActivity2 = this.activity;
                // Recording is stopped before the facing changes, so a running video does not
                // carry over to the other camera.
                cameraActivity2.stopRecording(true);
                CameraView cameraView2 = cameraActivity2.getCameraView();
                Facing facing = cameraActivity2.getCameraView().getFacing();
                Facing back = Facing.BACK;
                // BACK becomes FRONT; any other facing becomes BACK.
                cameraView2.setFacing(facing == back ? Facing.FRONT : back);
                // The camera reopens only with camera permission; without it, the facing still
                // changes but nothing opens.
                if (PermissionUtils.hasCameraPermission(cameraActivity2)) {
                    cameraActivity2.getCameraView().open();
                }
                return;
            default:
                // adFlag is compared with the string "1". On a match, CameraCallbacks kind 3,
                // which starts DoneActivity, is handed to showInterstitial as the callback;
                // otherwise DoneActivity starts at once.
                if (AdConfig.adFlag.equals("1")) {
                    AdManager.showInterstitial(this.activity, AdManager.uncappedInterstitialB, new CameraCallbacks(this.activity, 3));
                } else {
                    this.activity.startActivity(new Intent(this.activity, (Class<?>) DoneActivity.class));
                }
                ((ExitDialog) this.activity.exitDialogLazy.getValue()).dismissSafely();
                return;
        }
    }
}
