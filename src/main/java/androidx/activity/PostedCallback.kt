/*
 * Defers one callback as a Runnable: the constructor captures a target, an int and an argument,
 * and run() casts them according to kind and calls the matching API. Kinds 0 and 1 deliver an
 * activity result to an ActivityResultRegistry under request code value, kind 2 hands a collection
 * of positions to MaxAdPlacer, and kind 3 reports a scroll percentage.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.EngagementSignalsCallback
import androidx.profileinstaller.ProfileInstaller

import java.io.Serializable

/**
 * Posted action; [kind] selects which of the captured targets is called with [value] and [argument].
 */
class PostedCallback(target: Any, value: Int, argument: Any, kind: Int) : Runnable {
    @JvmField
    val kind: Int = kind
    @JvmField
    val target: Any = target
    @JvmField
    val value: Int = value
    @JvmField
    val argument: Any = argument

    override fun run() {
        // Every branch casts target and argument without checking, so a kind that does not match the
        // captured objects throws ClassCastException when run.
        when (this.kind) {
            0 -> {
                val result = (argument as ActivityResultContract.SynchronousResult<*>).value
                (target as ActivityResultRegistry).dispatchResult(value, result)
            }
            1 -> {
                // A failed IntentSender launch still reaches the caller's result callback, as
                // RESULT_CANCELED with the exception carried in the intent's extra.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        argument as IntentSender.SendIntentException
                    )
                (target as ActivityResultRegistry).dispatchResult(value, Activity.RESULT_CANCELED, intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val positions = argument as Collection<Int>
                MaxAdPlacer.b(target as MaxAdPlacer, value, positions)
            }
            // Kind 3 passes value as the scroll percentage; every kind other than 0 to 3, such as
            // 4 or -1, falls through to the diagnostics callback.
            3 -> (target as EngagementSignalsCallback).onGreatestScrollPercentageIncreased(value, argument as Bundle)
            else -> (target as ProfileInstaller.DiagnosticsCallback).onResultReceived(value, argument)
        }
    }
}
