/*
 * Holds the resume state of a suspending ApiRepository operation: a label, three spilled values
 * and the last result. Each resume stores the incoming result and calls ApiRepository.execute
 * again, passing this object, so the operation continues from the state saved here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

public class ApiRepositoryResume(
    public val owner: ApiRepository,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    public var label: Int = 0

    public var spilledValue: Any? = null

    public var spilledText: String? = null

    public var spilledOther: Any? = null

    public var result: Result<Any?> = Result.success(null)

    /**
     * Wraps the incoming result in a one-element array and reads it back from slot 0 before
     * storing it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arguments = arrayOf(result)
        // Runtime guard: stops unless the key check holds
        if (98902 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt()) != 2) {
            // When the check fails, the result is not stored, label is left unchanged and execute
            // is not called.
            return null
        }
        this.result = arguments[0]
        // OR-ing in Int.MIN_VALUE sets only the top bit of label and keeps the lower bits, so the
        // stored step number survives.
        label = label or Int.MIN_VALUE
        return ApiRepository.execute(2338, owner, null, null, this)
    }
}
