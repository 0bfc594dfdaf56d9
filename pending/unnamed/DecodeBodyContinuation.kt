@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * decodeBody is re-entered with null arguments on every resume. Its inputs, the buffer position
 * and the count survive only in these fields.
 */
internal class DecodeBodyContinuation(p1: Continuation<Any?>?) : ContinuationImpl(p1) {
    // Locals kept across suspension points of decodeBody.
    var input: Any? = null
    var body: BodySource? = null
    var length: Long? = null
    var charset: Charset? = null
    var buffer: ByteArray? = null
    var offset: Int = 0
    var count: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw outcome, failure included, is stored here for decodeBody to unpack on re-entry.
        this.result = result.value
        // The sign bit tells decodeBody that it is being resumed rather than called fresh.
        this.label = this.label.or(kotlin.Int.MIN_VALUE)
        return BodyParser.decodeBody(null, null, null, null, null, this)
    }
}
