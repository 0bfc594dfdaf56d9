// Library copy of the InMobile device-security SDK's facade step, a suspend lambda (the resolved context handed to ContextServices.getWithContext; an empty map afterwards; ContextServices is the SDK's static facade over the InMobileOrchestrator); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ContextSuspendAction(
    val context: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): ContextSuspendAction {
        return ContextSuspendAction(context, completion as Continuation<Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as MapProviderScope, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 is the first run and label 1 is the resume after the service call. Any other
        // label means resume was called before invoke.
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = ContextUtils.resolve(context)
                // Resumed with label 1 once the service call completes.
                label = 1
                // If the call does not suspend, control falls through to the return below without
                // a resume.
                if (ContextServices.getWithContext(16112, arrayOf(target, null, this)) === suspended) {
                    return suspended
                }
            }
            // A failure from the service call is rethrown here, and its success value is
            // discarded.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The result is always an empty map, whatever the service call produced.
        return emptyMap<Any?, Any?>()
    }
}
