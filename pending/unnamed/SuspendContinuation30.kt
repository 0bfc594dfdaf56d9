/*
 * Resumes owner.fetchReviewers after a suspension: it keeps the resumed result, sets the sign bit
 * of label, then calls fetchReviewers again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation30(
    val owner: ReviewerInfoFetcher,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.fetchReviewers(this)
    }
}
