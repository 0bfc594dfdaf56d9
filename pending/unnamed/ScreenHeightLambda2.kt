/*
 * Suspend lambda that reads the display list from `repository` and returns the first display's
 * height in pixels, or 0 when there is none. Every entry point (`create`, `invoke`,
 * `invokeSuspend`) passes a fixed selector to `dispatch`, which picks a branch from the remainder.
 * Branch 2 builds a fresh instance for a continuation, branch 4 creates one and runs its body,
 * branch 3 re-dispatches with another selector, and branch 5 is the body itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import ua.KeyProvider

class ScreenHeightLambda2(
    val repository: DatumStore,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(23002, completion) as Continuation<Unit>
    }

    // All entry points go through one selector; its remainder picks the branch
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The divisor comes from a runtime key, so the branch each selector reaches is only known
        // at run time; any remainder outside 2–5 returns null.
        val branch = selector % (KeyProvider.modulusKey() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch != 5) {
                        return null
                    }
                    val result = args[0] as Result<*>
                    COROUTINE_SUSPENDED
                    // A failed resume result is rethrown before the repository is read.
                    result.throwOnFailure()
                    @Suppress("UNUSED_VARIABLE")
                    val defaultIdentifier = DataIdentifiers.defaultIdentifier
                    val displays = repository.getDatum(DataIdentifiers.displaysKey()) as List<*>?
                    if (displays != null) {
                        val displayInfo = displays.firstOrNull() as DisplayInfo?
                        if (displayInfo != null) {
                            val metrics = displayInfo.metrics
                            if (metrics != null) {
                                return metrics.heightPixels
                            }
                        }
                    }
                    // 0 covers every missing case: a null display list, an empty list, a null
                    // first entry or null metrics.
                    return 0
                }
                // A new instance is built for the continuation and its body is run at once with a
                // successful `Unit` result.
                return (create(args[0] as Continuation<*>) as ScreenHeightLambda2).invokeSuspend(Result.success(Unit))
            }
            return dispatch(12654, args[0] as Continuation<*>)
        }
        @Suppress("UNCHECKED_CAST")
        val continuation = args[0] as Continuation<Any?>
        return ScreenHeightLambda2(repository, continuation)
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(17253, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(94305, result)
    }
}
