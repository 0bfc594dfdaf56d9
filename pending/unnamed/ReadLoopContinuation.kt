/*
 * Keeps the state of a suspended readLoop, namely its source task, sink, position, label and last
 * result. On resume it calls readLoop again with itself, passing null and 0 in place of the
 * original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.EOFException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ReadLoopContinuation(kotlinCont: Continuation<Any?>?) : ContinuationImpl(kotlinCont) {

    public var result: Result<Any?>? = null
    /**
     * Saved across suspension so that the resumed readLoop can read it back from here.
     */
    public var source: FailableTask? = null

    public var sink: ReadSink? = null
    public var position: Int = 0
    public var label: Int = 0

    @Throws(EOFException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        label = label or Int.MIN_VALUE

        readLoop(null, 0, this)
    }
}
