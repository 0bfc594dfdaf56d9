/*
 * Holds the suspended state of PathSegments.useSegments, keeping four saved slots plus the resume
 * result and label between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class QueryContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null
    @JvmField
    var savedName: String? = null
    @JvmField
    var savedPath: String? = null
    @JvmField
    var savedTarget: Any? = null
    @JvmField
    var resumeValue: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeValue = result
        this.label = this.label or Int.MIN_VALUE
        // Every argument is passed as null, so the values useSegments needs on re-entry must come
        // from this continuation's saved fields.
        return PathSegments.useSegments(null, null, null, null, null, null, this)
    }
}
