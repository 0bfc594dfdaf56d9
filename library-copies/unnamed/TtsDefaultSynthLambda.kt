// Library copy of the InMobile device-security SDK's device-info collector for the tts_default_synth setting, a suspend lambda (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

final class TtsDefaultSynthLambda(val owner: SystemPropertyChecker, completion: Continuation<Any?>) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Each call gets a fresh instance, so every run keeps its own continuation.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = TtsDefaultSynthLambda(owner, completion as Continuation<Any?>) as Continuation<Unit>
    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>) as TtsDefaultSynthLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the coroutine resumed with a failure, before any setting is read.
        result.throwOnFailure()
        // The result is whatever the owner's settings hold under tts_default_synth.
        return SystemPropertyChecker.getSettings(owner).read("tts_default_synth")
    }
}
