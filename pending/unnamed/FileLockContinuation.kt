/*
 * Carries CounterFileOwner.runWithLock's locals across suspensions: the file stream, the lock,
 * whether it was taken, the resume label and the last result. Resuming stores the result, sets
 * label's sign bit and calls runWithLock again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.FileInputStream
import java.nio.channels.FileLock
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of CounterFileOwner.runWithLock.
class FileLockContinuation(val outer: CounterFileOwner, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var stateHolder: ContinuationState? = null
    var inputStream: FileInputStream? = null
    var fileLock: FileLock? = null
    var locked = false
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return outer.runWithLock(null, this)
    }
}
