/*
 * Holds the suspended state of AnimatedDrawableDecoder.decode between resumptions: its fields keep
 * values across suspension, and each resume stores the result, sets the sign bit of state and
 * calls decode again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation7(
    @JvmField val owner: AnimatedDrawableDecoder,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var value: Any? = null

    @JvmField
    var argument: Any? = null

    @JvmField
    var drawable: AnimatedImageDrawable? = null

    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return owner.decode(null, this)
    }
}
