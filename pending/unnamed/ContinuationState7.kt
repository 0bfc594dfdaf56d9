/*
 * Keeps the suspended state of LoginUseCase.execute: the saved source, key and last result, plus
 * label marking where to resume. Every resume re-enters execute with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState7(@JvmField val owner: LoginUseCase, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var source: MiscUtils4? = null
    var key: String? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
