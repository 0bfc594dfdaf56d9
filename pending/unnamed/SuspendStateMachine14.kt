/*
 * Holds the resume state for a suspending ExposureRepository.getFlagValue call. On resume it
 * stores the result, sets the sign bit of label to mark a resume, and calls getFlagValue again
 * with null for the three arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine14(
    @JvmField val owner: ExposureRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedArg: Any? = null

    @JvmField
    var savedArg2: Any? = null

    @JvmField
    var savedKey: String? = null

    @JvmField
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.getFlagValue(null, null, null, this)
    }

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
}
