/*
 * Wraps a DtmfSession in a one-argument suspend lambda whose body runs under the "dtmf_tone" tag
 * through MiscUtils.runTagged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Lambda function for dtmf tone.
 */
class DtmfTLambda(val dtmfSession: DtmfSession, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Continuation<Unit>, Any?> {
    /**
     * Each call builds a new instance bound to the same session, so one lambda can start several
     * independent runs.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> = DtmfTLambda(dtmfSession, continuation as Continuation<Any?>)

    override fun invoke(p1: Continuation<Unit>): Any? = (create(p1) as DtmfTLambda).invokeSuspend(Result.success(Unit))

    /**
     * The resumed value is passed on to runTagged together with the session.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = MiscUtils.runTagged(result.value, dtmfSession, "dtmf_tone")
}
