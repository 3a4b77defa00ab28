/*
 * Shows a camera preview and, on request, reveals four rows of "stats", each an adjective and a
 * percentage, fading them in one after another. onStart sets audio from the permission state,
 * resets the UI and picks a banner mode; onResume opens the camera when permitted; onPause stops
 * everything; onDestroy releases the camera. initViews wires the buttons to ControlClickListener
 * instances and creates the camera listener. recording, timerJob and handler are shared with those
 * outside listeners, and randomAdjectives and randomNumbers must be filled before startStats runs.
 * Back presses go through AdManager, and the activity closes only through stopAndExit.
 */
package com.valtavo.test.funny.filter.prank.ui.camera

import app.ads.AdManager

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope

import app.camera.CameraCallbacks
import app.camera.CameraEventListener
import app.camera.ControlClickListener
import app.ui.base.BaseActivity

import com.valtavo.test.funny.filter.prank.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing

import config.AdConfig

import databinding.ActivityCameraBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import permissions.PermissionUtils

class CameraActivity : BaseActivity<ActivityCameraBinding>(ActivityCameraBinding::inflate) {

    /*-------------------------------------------Lazy Initialization-----------------------------------------------------------------------*/

    val cameraView: CameraView by lazy { binding.cameraView }
    /**
     * The CameraCallbacks instance serves as the initializer, so nothing is built until the value
     * is first read.
     */
    @JvmField val exitDialogLazy = lazy(CameraCallbacks(this, 2))


    /*-------------------------------------------Variable Initialization-----------------------------------------------------------------------*/

    @JvmField
    var recording = false
    /**
     * Both lists need at least four entries before animateStats reads indices 0 to 3; fewer throws
     * IndexOutOfBoundsException.
     */
    lateinit var randomAdjectives: MutableList<String>
    lateinit var randomNumbers: MutableList<String>

    /**
     * stopRecording(true) reads this, so initViews must assign it before the first onStart or
     * onPause, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var cameraListener: CameraListener
    var timerJob: Job? = null
    /**
     * stopRecording clears every pending callback on this main-thread handler.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val hideRunnable = Runnable { binding.progressRecording.visibility = View.GONE }

    companion object {
        /*-------------------------------------------Core Logic-----------------------------------------------------------------------*/

        fun fadeIn(view: LinearLayout) {
            // Only alpha is animated, from 0 to 1 over 500 ms, so callers set the view VISIBLE
            // first.
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            fadeIn.duration = 500
            fadeIn.start()
        }

        /**
         * Static bridge that lets other classes reach the private stopAndExit.
         */
        @JvmStatic fun stopAndExit(a: CameraActivity) = a.stopAndExit()

    }

    //show toast
    fun showToast(message: String, showLong: Boolean = false) {
        Toast.makeText(this, message, if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .show()
    }


    override fun onBackPressed() {
        // Back press does not exit here; the activity only finishes when stopAndExit calls
        // super.onBackPressed.
        AdManager.showInterstitialDefault(this, CameraCallbacks(this, 0))
    }

    /*-------------------------------------------Life Cycle Events-----------------------------------------------------------------------*/



    override fun onPause() {
        super.onPause()
        // Stops recording and the stats reveal so neither continues while the activity is in the
        // background.
        stopRecording(true)
    }

    override fun onResume() {
        super.onResume()
        // Without camera permission the preview stays closed.
        if (PermissionUtils.hasCameraPermission(this)) {
            cameraView.open()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraView.destroy()
    }

    override fun onStart() {
        super.onStart()
        if (PermissionUtils.hasAudioPermission(this)) {
            cameraView.audio = Audio.ON
        } else {
            cameraView.audio = Audio.OFF
        }
        // Each start resets the screen, hiding all stat rows and detaching the camera listener.
        stopRecording(clearup = true)

        val bannerType = AdConfig.bannerType
        // "1" shows a regular banner and "2" loads the collapsible one; any other value, including
        // an unset one, hides both the container and the placeholder.
        if (bannerType == "1") {
            AdManager.showBanner(this, AdManager.bannerUnitB, binding.bannerContainer, binding.bannerPlaceholder)

        } else if (bannerType == "2") {
            AdManager.loadBanner(this, AdManager.collapsibleHolderB, binding.bannerContainer, binding.bannerPlaceholder)
        } else {
            binding.bannerContainer.visibility = View.GONE
            binding.bannerPlaceholder.visibility = View.GONE
        }
    }

    /*-------------------------------------------Initializations-----------------------------------------------------------------------*/

    override fun initViews() {

        cameraView.setLifecycleOwner(this)
        cameraListener = CameraEventListener(this)


        binding.btnRecord.setOnClickListener(ControlClickListener(this, 0))

        binding.btnSwitchCamera.setOnClickListener(ControlClickListener(this, 2))


        binding.btnBack.setOnClickListener(ControlClickListener(this, 1))

    }

    fun startStats() {
        // The job runs in lifecycleScope, so it is cancelled on destroy as well as by
        // stopRecording.
        timerJob = lifecycleScope.launch { animateStats() }
    }

    /**
     * Rows appear at roughly 0, 800, 1600 and 2400 ms; a cancel during a delay stops the remaining
     * rows from showing.
     */
    suspend fun animateStats() {
        val binding = binding

        // Set random texts
        binding.tvAdjective1.text = randomAdjectives[0]
        binding.tvAdjective2.text = randomAdjectives[1]
        binding.tvAdjective3.text = randomAdjectives[2]
        binding.tvAdjective4.text = randomAdjectives[3]


        // Each number gets a percent sign appended, so "73" is shown as "73%".
        binding.tvPercent1.text = "${randomNumbers[0]}%"
        binding.tvPercent2.text = "${randomNumbers[1]}%"
        binding.tvPercent3.text = "${randomNumbers[2]}%"
        binding.tvPercent4.text = "${randomNumbers[3]}%"


        // Reveal each view one by one
        with(binding) {
            statRow1.visibility = View.VISIBLE
            fadeIn(statRow1)
            delay(800)

            statRow2.visibility = View.VISIBLE
            fadeIn(statRow2)
            delay(800)

            statRow3.visibility = View.VISIBLE
            fadeIn(statRow3)
            delay(800)

            statRow4.visibility = View.VISIBLE
            fadeIn(statRow4)

        }


    }

    fun stopRecording(clearup: Boolean) {

        if (timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        with(binding) {
            // The progress bar is made visible and reset, and because all handler callbacks are
            // removed, a pending hideRunnable will no longer hide it.
            progressRecording.visibility = View.VISIBLE
            progressRecording.progress = 0
            handler.removeCallbacksAndMessages(null)

            btnRecord.setImageResource(R.drawable.bg_round_record)
            recording = false
            // With clearup false, the listener stays attached and the stat rows stay visible; with
            // true, both are removed.
            if (clearup) {
                cameraView.removeCameraListener(cameraListener)
                statRow2.visibility = View.GONE
                statRow1.visibility = View.GONE
                statRow3.visibility = View.GONE
                statRow4.visibility = View.GONE
            }
            // The video is stopped whatever the recording flag was.
            cameraView.stopVideo()
        }
    }



    private fun stopAndExit() {
        // The activity is finished first, and the recording cleanup runs afterwards.
        super.onBackPressed()
        stopRecording(true)
    }

}
