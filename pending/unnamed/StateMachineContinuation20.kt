/*
 * Keeps the suspended state of PagingSourceLoader.loadPage: the saved loadResult and last result,
 * with label marking the resume point. Each resume re-enters loadPage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation20(@JvmField val owner: PagingSourceLoader, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var loadResult: LoadResult? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadPage(null, 0, this)
    }
}
