/*
 * Resumes ResponseMapper8.emit after a suspension: invokeSuspend stores the result, sets the top
 * bit of labelBits, then calls owner.emit with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation11(
    private val owner: ResponseMapper8,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var labelBits = 0
    
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or (1 shl 31)
        return owner.emit(null, this)
    }
}
