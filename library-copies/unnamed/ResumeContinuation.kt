// Library copy of Ktor's continuation of HttpClient.execute (the compiler's state machine of that suspend member; ktor-client-core is on the class path and writes its own); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    val host: HttpClientHolder,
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
