// Library copy of Amplitude Session Replay's suspend lambdas (stores an event string in its storage; sends the mask level as a "config" message through the Flutter bridge), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.amplitude.android.sessionreplay.config.MaskLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Two-argument suspend lambda. With kind 0, second is stored as a string through first; any other
 * kind sends first as a mask level over second. first and second must match the casts for the
 * chosen kind.
 */
public class SuspendActionLambda(
    public val first: Any?,
    public val second: Any?,
    continuation: Continuation<Any?>?,
    public val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Every kind other than 0 maps to 1. first and second carry over, so each run starts on a
     * fresh instance.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> SuspendActionLambda(first, second, completion as Continuation<Any?>, 0)
        else -> SuspendActionLambda(first, second, completion as Continuation<Any?>, 1)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            0 -> SuspendActionLambda(first, second, continuation, 0).invokeSuspend(Result.success(Unit))
            else -> SuspendActionLambda(first, second, continuation, 1).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Hands the string over to the session replay storage
                result.getOrThrow()
                val transport = first as com.amplitude.android.sessionreplay.a
                transport.storage.b(second as String)
                return Unit
            }
            else -> {
                // Sends the mask level as a "config" message
                result.getOrThrow()
                val maskLevel = first as MaskLevel
                val maskLevelJson = CommandJson.toMaskedCommandJson("config", maskLevel)
                val bridge = second as SessionReplayBridge
                bridge.sendMessage(maskLevelJson)
                return Unit
            }
        }
    }
}
