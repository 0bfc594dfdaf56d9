/*
 * Holds the resume state for ProfileViewModel.process. When resumed, it stores the result, sets
 * label's sign bit and calls process again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OuterContinuation(val `this$0`: ProfileViewModel, `$completion`: ContinuationImpl?) : ContinuationImpl(`$completion`) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // OR-ing with Int.MIN_VALUE sets only the sign bit and leaves label's lower bits
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return ProfileViewModel.process(this.`this$0`, null, this)
    }
}
