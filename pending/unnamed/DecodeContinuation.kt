/*
 * Holds the suspended state of ContentDecoder.decode. The charset, input, source and last result
 * live in fields. invokeSuspend stores the resumed value, sets the sign bit of resultFlags, and
 * calls decode again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DecodeContinuation(
    val owner: ContentDecoder,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var charset: Charset? = null
    var input: Any? = null
    var source: FailableTask? = null
    var result: Any? = null
    var resultFlags: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.decode(null, null, null, this)
    }
}
