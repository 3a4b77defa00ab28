package coroutines

import kotlin.coroutines.Continuation

// Runs [block] on [receiver] once; a second resume hands the result straight through.
class ReceiverCoroutine(
    val block: suspend Any.() -> Any?,
    completion: Continuation<*>,
    val receiver: Any?
) : RestrictedContinuationImpl(completion) {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        // State runs 0 → 1 → 2: block is invoked once, the next resume returns result unchanged,
        // and any later call throws.
        0 -> { label = 1; result.getOrThrow(); (block as Function2<Any?, Any?, Any?>).invoke(receiver, this) }
        1 -> { label = 2; result.getOrThrow() }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
