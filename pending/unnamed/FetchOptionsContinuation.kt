@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.Request

/**
 * Continuation for FetchOptions.fetch. One instance holds that call's state across every
 * suspension.
 */
class FetchOptionsContinuation(
    @JvmField
    val owner: FetchOptions,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    // values kept across the suspension points of FetchOptions.fetch
    @JvmField
    var spilledValue: Any? = null
    @JvmField
    var spilledHandle: RequestHandle? = null
    @JvmField
    var spilledRequest: Request? = null
    @JvmField
    var spilledCommand: Command3? = null
    @JvmField
    var spilledFirst: Any? = null
    @JvmField
    var spilledSecond: Any? = null
    @JvmField
    var spilledThird: Any? = null
    @JvmField
    var savedIndex: Int = 0
    @JvmField
    var result: Any? = null
    // state machine label; the sign bit marks a resumed call
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // the state machine reads the raw result value
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // On resume, fetch takes its locals from the fields above, not from the null and 0
        // arguments.
        return owner.fetch(null, 0, this)
    }
}
