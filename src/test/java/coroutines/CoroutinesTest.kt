/*
 * Resumes two continuation classes by hand, with done recording every result it receives into got.
 * ReceiverCoroutine must deliver its block's value on the first resume, pass the second resume's
 * value straight through, and answer a third resume with a failure. BlockCoroutine must hold back
 * completion until the suspended block is resumed, and must expose the context it was given.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinesTest {
    private val got = ArrayList<Result<Any?>>()
    private val done = Continuation<Any?>(EmptyCoroutineContext) { got.add(it) }

    @Test
    fun receiverCoroutineRunsBlockOnceThenFails() {
        val c = ReceiverCoroutine({ "ok" }, done, done)
        c.resumeWith(Result.success(Unit))
        c.resumeWith(Result.success(2))
        c.resumeWith(Result.success(3))
        assertEquals(listOf<Any?>("ok", 2), got.take(2).map { it.getOrNull() })
        assertEquals("This coroutine had already completed", got[2].exceptionOrNull()!!.message)
    }

    @Test
    fun blockCoroutineHandsSuspendedResultToCompletion() {
        var s: Continuation<Int>? = null
        val name = CoroutineName("x")
        val c = BlockCoroutine(done, name, { suspendCoroutine<Int> { s = it } }, done)
        c.resumeWith(Result.success(Unit))
        assertEquals(0, got.size)
        s!!.resume(5)
        assertEquals(listOf(Result.success<Any?>(5)), got)
        assertSame(name, c.context)
    }
}
