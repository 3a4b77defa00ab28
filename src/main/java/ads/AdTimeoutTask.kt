/*
 * Waits 20 seconds, then acts only if host is still loadable and awaiting timeout. In that case it
 * flips its flags, closes any showing dialog and fires the ad's dismiss callback before calling
 * adLoader.proceed().
 */
package ads

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun awaitAdTimeout(host: SplashAdState) {
    delay(20_000)
    if (!host.isLoadable || !host.isPendingTimeout) return
    host.isPendingTimeout = false
    host.isAdAvailable = true
    host.isLoadable = false
    // Dismiss errors are swallowed so proceed below still runs.
    try {
        if (!host.activity.isFinishing) {
            if (host.dialog?.isShowing == true) {
                host.dialog?.dismiss()
            }
        }
        host.ad?.fullScreenContentCallback?.onAdDismissedFullScreenContent()
    } catch (ignored: Exception) {
    }
    host.adLoader.proceed()
    Log.d("====Timeout", "TimeOut")
}
