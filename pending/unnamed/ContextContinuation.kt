/*
 * Resumes a suspended AccertifyUseCaseImpl.sendData call. invokeSuspend stores the resume value in
 * result and sets the sign bit of label. It then re-enters sendData with null, null and 0 as
 * arguments, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextContinuation(
    val owner: AccertifyUseCaseImpl,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var context: Context? = null
    var cacheKey: String? = null
    var step: Int = 0
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        label = label or Int.MIN_VALUE

        return owner.sendData(
            null,
            null,
            0,
            this
        )
    }
}
