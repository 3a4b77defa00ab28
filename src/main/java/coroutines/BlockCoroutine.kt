package coroutines

// Like ReceiverCoroutine, but bound to an explicit coroutine context.
class BlockCoroutine(
    completion: U5.a_2<*>,
    context: C5.i,
    val block: suspend Any.() -> Any?,
    val receiver: U5.a_2<*>
) : E5.c_2(completion, context) {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun f(result: Any?): Any? = when (label) {
        // label advances before block runs, with receiver as its receiver and this as the
        // continuation; a third call to f throws.
        0 -> { label = 1; z5.a_2.e(result); (block as Function2<Any?, Any?, Any?>).invoke(receiver, this) }
        1 -> { label = 2; z5.a_2.e(result); result }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
