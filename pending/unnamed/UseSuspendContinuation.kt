/*
 * Holds the suspended state of UseCase.process: two lists, an iterator, another list, two Int
 * counters and the resume point in label. invokeSuspend saves the result, flags label's high bit
 * and enters process again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class UseSuspendContinuation : ContinuationImpl {
    var `$original`: UseCase? = null
    var `L$0`: List<*>? = null
    var `L$1`: List<*>? = null
    var `L$2`: Iterator<*>? = null
    var `L$3`: List<*>? = null
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var result: Any? = null
    var label: Int = 0
    val owner: UseCase

    constructor(owner: UseCase, completion: ContinuationImpl?) : super(completion) {
        this.owner = owner
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Integer.MIN_VALUE
        return UseCase.process(owner, null, this)
    }
}
