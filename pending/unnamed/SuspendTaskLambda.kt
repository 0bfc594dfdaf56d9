/*
 * Two-argument suspend lambda that runs one of two paging jobs, chosen by caseId: case 0 collects
 * the items' flow with a SuspendDispatchLambda transform, and case 1 calls collectLoadState. With
 * an empty launch context the job runs directly in the caller; otherwise a PrefetchSuspendLambda
 * carrying the same case number runs through CoroutineLauncher.withContext in that context. invoke
 * makes a fresh copy for each call and starts it, and label records where it suspended, so a
 * resume only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.paging.compose.LazyPagingItems

/**
 * Any non-zero caseId takes the second branch in invokeSuspend, and create normalises it to 1.
 */
class SuspendTaskLambda(val launchContext: CoroutineContext, val task: LazyPagingItems, completion: Continuation<Any?>?, val caseId: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means suspended in the direct call, 2 means suspended inside
     * withContext.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; each call gets its own copy so that label state is never
        // shared between runs.
        return if (this.caseId == 0) {
            SuspendTaskLambda(this.launchContext, this.task, completion as Continuation<Any?>, 0)
        } else {
            SuspendTaskLambda(this.launchContext, this.task, completion as Continuation<Any?>, 1)
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the new copy with a successful Unit result, so it enters at label 0.
        return (create(p1, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.caseId == 0) {
            when (this.label) {
                0 -> {
                    result.getOrThrow()
                    // An empty context means no switch is needed, so the job runs in the caller's
                    // context.
                    if (this.launchContext == EmptyCoroutineContext) {
                        // The label is set before the call, so a later resume lands in the 1, 2
                        // branch instead of restarting.
                        this.label = 1
                        if (FlowHelpers.collectWithTransform(
                                task.flow,
                                this,
                                SuspendDispatchLambda(
                                    task,
                                    null,
                                    15
                                )
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        this.label = 2
                        if (CoroutineLauncher.withContext(
                                this.launchContext,
                                PrefetchSuspendLambda(this.task, null, 0),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // After a suspended call resumes, only a failure matters: it is rethrown, and a
                // success value is discarded.
                1, 2 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            when (this.label) {
                0 -> {
                    result.getOrThrow()
                    if (this.launchContext == EmptyCoroutineContext) {
                        this.label = 1
                        if (this.task.collectLoadState(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        this.label = 2
                        if (CoroutineLauncher.withContext(
                                this.launchContext,
                                PrefetchSuspendLambda(this.task, null, 1),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                1, 2 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached both when the job finished without suspending and after a resume; the lambda
        // always yields Unit.
        return Unit
    }
}
