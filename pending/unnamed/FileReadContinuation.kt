// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.FileInputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileReadContinuation(
    val owner: FileStore,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    /**
     * data and stream keep readSuspending's state reachable across suspension.
     */
    var data: Any? = null
    var stream: FileInputStream? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        // The high bit marks a resume for readSuspending.
        label = label or Int.MIN_VALUE
        return FileStore.readSuspending(owner, this)
    }
}
