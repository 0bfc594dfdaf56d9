// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableNode (its continuation), out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatRefContinuation2(
    private val owner: DensityTrackingNode,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    /**
     * Keeps the float ref alive across the suspension so it survives the resume.
     */
    var floatRef: Ref.FloatRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so awaitDensityFloat continues from the saved
        // label.
        label = label or Int.MIN_VALUE
        return owner.awaitDensityFloat(0.0f, this)
    }
}
