/*
 * Holds the state of a suspended Pipeline.execute call: the fields keep the fetch result, session,
 * request, context and similar values between suspensions. invokeSuspend stores the resumed
 * result, sets label's top bit, then calls Pipeline.execute again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation12(private val repository: Pipeline, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    var fetchResult: r0i? = null
    var components: je4? = null
    var session: Session2? = null
    var data: Any? = null
    var fetchContext: FetchContext? = null
    var request: Request2? = null
    var output: Any? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or 1.shl(31)
        return Pipeline.execute(repository, null, null, null, null, null, null, this)
    }
}
