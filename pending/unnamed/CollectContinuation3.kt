/*
 * Holds the suspended state of ItemProcessor.process between suspension points. The nullable
 * fields keep its locals (collections, iterators, indices, cursor), label records where to resume,
 * and invokeSuspend stores the incoming result and calls process again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.paging.LoadType

/** Continuation state of [ItemProcessor.process]. */
class CollectContinuation3(val owner: ItemProcessor, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var collector: ItemProcessor? = null

    var flow: LoadType? = null

    var block: Function2<*, *, *>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var items: Collection<*>? = null
    var resultIterator: Iterator<*>? = null
    var results: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var seen: Collection<*>? = null
    var pending: Collection<*>? = null
    var indices: IntArray? = null
    var cursor: ProcessingCursor? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits, so process gets both a resume flag
        // and the resume point in one Int.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
