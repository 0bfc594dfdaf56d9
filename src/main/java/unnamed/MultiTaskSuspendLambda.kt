@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Bodies of several suspend lambdas share this class; caseIndex picks the body to run.
class MultiTaskSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Each call gets a fresh instance with the same target and caseIndex, so one lambda can run
     * many times; value is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MultiTaskSuspendLambda(target, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    /**
     * p2 is the continuation and p1 is dropped by create, so every body sees only target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiTaskSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any body runs.
        result.getOrThrow()
        // Any caseIndex outside 0 to 27, and 1, runs the else branch.
        return when (caseIndex) {
            13 -> {
                // This branch does nothing.
                Unit
            }
            // Returns target unchanged.
            24 -> target
            // The bodies whose targets are unwritten or that no caller constructs were moved unchanged to
            // MultiTaskSuspendLambdaPending.kt.
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27 ->
                error("MultiTaskSuspendLambda caseIndex $caseIndex is in MultiTaskSuspendLambdaPending.kt")
            else -> {
                // The login initializer's job (LoggingInitializer kind 5).
                val helpers = target as LoggingInitializer
                // Migration is launched only when logged out and the preference check returns
                // false.
                if (!(helpers.first as LoginUseCase).isLoggedIn()) {
                    if (!(helpers.second as StorageFacade).hasFlag("WISHLIST_MIGRATION_COMPLETE")) {
                        CoroutineLaunchers.launch(helpers.scopeOrConfig as CoroutineScope, null, null, StartupSuspendTask(18, helpers), 3)
                    }
                }
                Unit
            }
        }
    }
}

/** The loaders name these blocks OwnerStepBlock (OperatorFlow runs them when a flow starts). */
typealias OwnerStepBlock = MultiTaskSuspendLambda
