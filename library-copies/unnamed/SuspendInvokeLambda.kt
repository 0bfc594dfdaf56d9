// Library copy of the InMobile device-security SDK's orchestrator suspend lambda (one InMobileOrchestrator dispatch call), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class SuspendInvokeLambda(
    val owner: InMobileOrchestrator,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    // Every entry point goes through an id that the runtime selector maps to a branch
    @Suppress("UNCHECKED_CAST")
    fun route(id: Int, vararg args: Any?): Any? {
        // The branch is picked from the id modulo a value taken from the runtime selector.
        return when (id % (FeatureFlags.selector() xor 0x8ee9e2a7.toInt())) {
            2 -> SuspendInvokeLambda(owner, args[1] as Continuation<Any?>?)
            3 -> route(101204, args[0], args[1])
            // This creates a fresh instance and runs its body from the start with a Unit result.
            4 -> (create(args[0], args[1] as Continuation<*>) as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                val result = args[0] as Result<Any?>
                val coroutineSingleton = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set to 1 before dispatch, so a later resume takes the second
                        // branch.
                        label = 1

                        val invoked = InMobileOrchestrator.dispatch(56369, owner, this)
                        // If dispatch suspends, the marker is returned, and the eventual resume
                        // rethrows a failure or returns the result.
                        if (invoked === coroutineSingleton) coroutineSingleton else invoked
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> null
        }
    }

    /**
     * invokeSuspend, create and invoke all reach their code only through route.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = route(94305, result)

    @Suppress("UNCHECKED_CAST")
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> = route(46002, p1, p2) as Continuation<Unit>
    override fun invoke(p1: Any?, p2: Any?): Any? = route(69003, p1, p2)
}
