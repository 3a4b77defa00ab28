package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer

import d.b_2
import d.e_2
import d.i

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
                val result = (d as F0.k_2).b as Serializable?
                val registry: i = b as k_2
                // An unknown request code gives no key, so the result is discarded.
                val key = registry.a_5.get(c) as String?
                if (key != null) {
                    val entry = registry.e.get(key) as e_2?
                    if (entry?.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = entry.a as b_2<Any?>
                        // remove returns true only while the key is still in d, so the callback
                        // fires at most once for each time the key is added.
                        if (registry.d.remove(key)) {
                            callback.a(result)
                        }
                    }
                }
            }
            1 -> {
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        d as IntentSender.SendIntentException
                    )
                (b as k_2).a(c, 0, intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val positions = d as Collection<Int>
                MaxAdPlacer.b(b as MaxAdPlacer, c, positions)
            }
            3 -> (b as p.r_2).onGreatestScrollPercentageIncreased(c, d as Bundle)
            else -> (b as p0.a_2).b.b(c, d as Serializable)
        }
    }
}
