/*
 * Resumes GestureDetectorState.handleGesture: invokeSuspend saves the incoming result in
 * resultValue, sets the top bit of labelBits, then calls handleGesture again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation24(
    private val owner: GestureDetectorState,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    
    var ownerRef: GestureDetectorState? = null
    var resultValue: Any? = null
    var labelBits = 0
    
    override fun invokeSuspend(result: Any?): Any? {
        this.resultValue = result
        labelBits = labelBits or (1 shl 31)
        return owner.handleGesture(this)
    }
}
