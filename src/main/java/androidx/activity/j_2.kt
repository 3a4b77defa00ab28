package androidx.activity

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
 * Posted action; [a] selects which of the captured targets is called with [c] and [d].
 */
class j_2(target: Any, value: Int, argument: Any, kind: Int) : Runnable {
    @JvmField
    val a: Int = kind
    @JvmField
    val b: Any = target
    @JvmField
    val c: Int = value
    @JvmField
    val d: Any = argument

    override fun run() {
        // Every branch casts b and d without checking, so a kind that does not match the captured
        // objects throws ClassCastException when run.
        when (this.a) {
            0 -> {
                val result = (d as ActivityResultContract.SynchronousResult<*>).value
                // An unknown request code gives no key, so the result is discarded.
                (b as ActivityResultRegistry).dispatchResult(c, result)
            }
            1 -> {
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        d as IntentSender.SendIntentException
                    )
                (b as ActivityResultRegistry).dispatchResult(c, 0, intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val positions = d as Collection<Int>
                MaxAdPlacer.b(b as MaxAdPlacer, c, positions)
            }
            3 -> (b as EngagementSignalsCallback).onGreatestScrollPercentageIncreased(c, d as Bundle)
            else -> (b as ProfileInstaller.DiagnosticsCallback).onResultReceived(c, d)
        }
    }
}
