// Library copy of the InMobile device-security SDK's custom-log API step (CustomLog checked for null or empty, then signed and sent through the registration client); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.inmobile.InvalidParameterException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CustomLogLambda(
    val config: EventType,
    val logger: BiometricAuthGateway,
    val tag: String,
    val name: String,
    val attributes: Map<*, *>,
    val extras: Map<*, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Label 0 runs the body once. Label 1 only returns the value the call resumed with.
     */
    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Empty attributes are rejected before the signing task runs or any call is made.
                if (attributes.isEmpty()) {
                    throw InvalidParameterException("CustomLog parameter is null or empty")
                }
                val signingService = BiometricAuthGateway.getSigningService(logger)
                signingService.execute(NamedTask(name, 7))
                val registrationClient = BiometricAuthGateway.getRegistrationClient(logger)
                // Set before the call, so a resume after suspension lands in branch 1 instead of
                // rerunning the body.
                label = 1
                val outcome = registrationClient.invokeInternal(
                    56374,
                    *arrayOf<Any?>(emptySet<Any>(), attributes, tag, extras, config, this)
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The argument value is ignored; the copy carries the same captured fields and a new
        // completion.
        return CustomLogLambda(config, logger, tag, name, attributes, extras, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke starts a fresh copy at label 0 with Unit as the initial result.
        return (this.create(p1, p2 as Continuation<*>) as CustomLogLambda).invokeSuspend(Result.success(Unit))
    }
}
