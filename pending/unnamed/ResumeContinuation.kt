@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    val host: HttpClient,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call before execute re-enters with this continuation.
        label = label or Int.MIN_VALUE
        return host.execute(null, this)
    }
}
