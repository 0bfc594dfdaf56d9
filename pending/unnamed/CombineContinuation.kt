/*
 * Holds the locals value1 to value3, the label and the last result of a suspended
 * fetchExperimentSnapshot on owner, and resumes it by calling that function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CombineContinuation(
    public val owner: ExposureRepository,
    kotlinCont: ContinuationImpl?) : ContinuationImpl(kotlinCont) {

    public var value1: Any? = null

    public var result: Result<Any?>? = null

    public var value2: Any? = null
    public var value3: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // Sets the sign bit of label to mark this call as a resumption rather than a first call.
        label = label or Int.MIN_VALUE

        owner.fetchExperimentSnapshot(null, null, this)
    }
}
