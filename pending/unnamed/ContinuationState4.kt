/*
 * Continuation for a suspended AuthProvider.authenticate call: on resume it stores the result,
 * sets the sign bit of label and calls authenticate again with three nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState4(
    val owner: AuthProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var tag: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.authenticate(null, null, null, this)
    }
}
