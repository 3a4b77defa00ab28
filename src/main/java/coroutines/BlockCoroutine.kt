/*
 * Runs block on receiver as a one-step coroutine. The first resume rethrows a failure, then calls
 * block with this continuation. If block suspends, the second resume returns its result, and any
 * later resume throws.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Like ReceiverCoroutine, but bound to an explicit coroutine context.
class BlockCoroutine(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: suspend Any.() -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion, context) {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> { label = 1; result.getOrThrow(); (block as Function2<Any?, Any?, Any?>).invoke(receiver, this) }
        1 -> { label = 2; result.getOrThrow() }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
