// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the suspended state of owner.registerDevice between suspensions.
 */
public class DelegatingContinuation(
    public val owner: PushNotificationsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    public var result: Result<Any?>? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resume, so registerDevice continues from the saved label with the
        // stored result instead of starting over.
        label = label or Int.MIN_VALUE
        return owner.registerDevice(this)
    }
}
