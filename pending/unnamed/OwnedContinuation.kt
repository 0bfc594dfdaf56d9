/*
 * Holds the state of a suspended call into owner.emit. Each resume stores the incoming result,
 * sets the top bit of label, and calls emit again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnedContinuation(
    val owner: ActionLambda2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Result<Any?> = Result.success(null)
    
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        
        this.result = result
        
        this.label = this.label or Int.MIN_VALUE
        
        return owner.emit(null, this)
    }
}
