// Library copy of the InMobile device-security SDK's device-info collector for a permission check as "true"/"false", a suspend lambda (context from its AppContextAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class BooleanToStringLambda(
    private val owner: AppContextAction,
    value: Continuation<Any?>?,
) : SuspendLambda(1, value), Function1<Any?, Any?> {

    /**
     * Each call builds a fresh instance through create and runs it once.
     */
    override fun invoke(p1: Any?): Any? {
        return (this.create(p1 as Continuation<*>) as BooleanToStringLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BooleanToStringLambda(this.owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in before doing work.
        result.getOrThrow()
        // The check's result is cast to Boolean, so any other type throws ClassCastException; the
        // caller gets "true" or "false".
        return (
                MiscUtils4.dispatchPermissionCheck(
                    26451,
                    AppContextAction.getAppContext(this.owner)
                ) as Boolean
                ).toString()
    }
}
