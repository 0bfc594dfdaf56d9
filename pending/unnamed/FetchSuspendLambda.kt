/*
 * Runs, as a coroutine state machine, a two-argument suspending call that fetches ids with a
 * request key from a FetchSource. The create, invoke and invokeSuspend methods all forward to
 * dispatch. Dispatch picks a branch from its integer id modulo a value derived from
 * DispatchKey.seed(). Those branches build a fresh copy bound to a new continuation, start that
 * copy, or resume the machine. Only the label field carries state between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import dispatch.DispatchKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class FetchSuspendLambda(
    @JvmField val source: FetchSource,
    @JvmField val ids: List<*>,
    @JvmField val requestKey: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the fetch has not started, 1 means it has been issued, and any other value makes a
     * resumption throw.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(57502, value, completion) as Continuation<Unit>

    // Routes every entry point through a single method keyed by a runtime-derived modulus.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch depends on the seed at runtime as well as on id, and an id that matches no
        // branch returns null.
        val operation = id % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
        val requestKey = this.requestKey
        val ids = this.ids
        val source = this.source
        when (operation) {
            2 -> {
                val completion = args[1] as Continuation<Any?>
                // Each start gets its own instance and label, sharing source, ids and requestKey.
                return FetchSuspendLambda(source, ids, requestKey, completion)
            }
            3 -> return dispatch(67854, args[0] as TaskScope, args[1] as Continuation<*>)
            4 -> return (create(args[0] as TaskScope, args[1] as Continuation<*>) as FetchSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            5 -> {
                val outcome = args[0] as Result<Any?>
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return outcome.getOrThrow()
                }
                // A failure passed to the first resumption is rethrown before any work begins.
                outcome.getOrThrow()
                // The label is set before the fetch so that, if the fetch suspends, the next
                // resumption returns its result.
                this.label = 1
                val fetched = source.dispatch(43703, ids, requestKey, this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return fetched
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(83953, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(51755, result)
}
