// Library copy of the InMobile device-security SDK's orchestrator state suspend lambda (the current state from the InMobileOrchestrator's state manager); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class OrchestratorStateLambda(
    @JvmField val orchestrator: InMobileOrchestrator,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<TaskScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OrchestratorStateLambda(orchestrator, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: TaskScope, continuation: Continuation<Any?>): Any? {
        // Each call makes a fresh instance through create, so runs never share state.
        return (create(scope, continuation) as OrchestratorStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure the caller resumed with, before the state is read.
        result.getOrThrow()
        return InMobileOrchestrator.stateManagerOf(orchestrator).currentState()
    }
}
