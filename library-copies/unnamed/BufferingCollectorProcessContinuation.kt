// Library copy of Ktor (io.ktor.util.pipeline) SuspendFunctionGun proceedWith continuation, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BufferingCollectorProcessContinuation(val collector: BufferingCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this call to process as a resumption rather than a first
        // entry.
        label = label or Integer.MIN_VALUE
        return collector.process(null, this)
    }
}
