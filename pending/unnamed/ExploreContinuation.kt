// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.explore.ui.ExploreViewModelState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ExploreContinuation(
    public val owner: ExploreEventCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Keeps the ExploreViewModelState alive across a suspension inside handleEvent, so it is still
     * there after resuming.
     */
    public var state: ExploreViewModelState? = null
    public var result: Result<Any?>? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Passes null for the event together with this continuation, whose flagged label and
        // stored result carry what the resumed call needs.
        return owner.handleEvent(null, this)
    }
}
