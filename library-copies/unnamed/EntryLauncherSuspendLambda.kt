// Library copy of the InMobile device-security SDK's malware scan coroutine (launches an installed-apps scan for each entry of the malware signature file's map), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import keys.RuntimeKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * When run, this launches one ScanInstalledAppsLambda per entry of malwareSigFile.malwareMap in
 * the stored scope. All of them share host, mutex and sources.
 */
public class EntryLauncherSuspendLambda(
    public val malwareSigFile: MalwareSigFile,
    public val host: CoroutineHost,
    public val mutex: ContinuationState,
    public val sources: ArrayList<Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    public var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(73602, value, completion) as Continuation<Unit>
    }

    // Picks the body by the remainder of the code against a key read at runtime
    public fun dispatch(code: Int, vararg args: Any?): Any? {
        // The slot is the remainder of code against a key read at runtime, so the branch a code
        // reaches is known only when this runs. Any other remainder returns null.
        val slot = code % (RuntimeKey.seed() xor 0x8ee9e2a7.toInt())
        val sources = this.sources
        val mutex = this.mutex
        val host = this.host
        when (slot) {
            2 -> {
                val continuation = args[1] as Continuation<Any?>
                // Each create builds a fresh instance that holds the scope it was given.
                val lambda = EntryLauncherSuspendLambda(malwareSigFile, host, mutex, sources, continuation)
                lambda.scope = args[0]
                return lambda
            }
            3 -> return dispatch(39104, args[0] as CoroutineScope, args[1] as Continuation<*>)
            4 -> return (create(args[0] as CoroutineScope, args[1] as Continuation<*>) as EntryLauncherSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                val result = args[0] as Result<Any?>
                // A failed result is rethrown here, before any launch takes place.
                result.getOrThrow()
                val scope = this.scope as CoroutineScope
                for ((key, value) in malwareSigFile.malwareMap.entries) {
                    CoroutineLaunchers.launch(scope, null, null, ScanInstalledAppsLambda(host, key, value, mutex, sources, null), 3)
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(32203, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(28755, result)
    }
}
