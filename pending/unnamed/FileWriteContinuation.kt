/*
 * Holds the suspended state of AtomicFileWriter.write: two output streams, the last resumed result
 * and a step label. When the coroutine resumes, it passes itself back into write so the call can
 * pick up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.FileOutputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileWriteContinuation(
    val owner: AtomicFileWriter,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * The streams are kept here so they outlive a suspension of write.
     */
    var firstStream: FileOutputStream? = null
    var secondStream: FileOutputStream? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    // Flags the resumed call so write() continues from its saved state.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.write(null, this)
    }
}
