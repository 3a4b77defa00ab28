package coroutines

// Runs [block] on [receiver] once; a second resume hands the result straight through.
class ReceiverCoroutine(
    val block: suspend Any.() -> Any?,
    completion: U5.a_2<*>,
    val receiver: U5.a_2<*>
) : E5.h(completion) {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun f(result: Any?): Any? = when (label) {
        // State runs 0 → 1 → 2: block is invoked once, the next resume returns result unchanged,
        // and any later call throws.
        0 -> { label = 1; z5.a_2.e(result); (block as Function2<Any?, Any?, Any?>).invoke(receiver, this) }
        1 -> { label = 2; z5.a_2.e(result); result }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
