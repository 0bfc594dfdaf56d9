/*
 * Records scripts: a suspend recorder lambda runs against a fresh RecordingScope and
 * ElementRegistry, the registry's elements become a RecordedScript, and a RecordedCall holding two
 * values read from the scope is appended to recordedCalls. record hands its recorder and its own
 * continuation to dispatch, and which branch runs depends on the runtime key. Another branch
 * groups failure entries into FailureGroup objects and puts them in a registry under "failures".
 */
package unnamed

import guard.DispatchKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScriptRecorder(val evaluator: CommandEvaluator) {

    /**
     * Every recordScript that finishes appends here, in completion order, and branch 2 of dispatch
     * returns this same list.
     */
    val recordedCalls = ArrayList<RecordedCall>()

    // The branch is chosen by the code modulo a key supplied at runtime.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (DispatchKey.value() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                // Branch 1 expects the recorder at args[0] and the caller's continuation at
                // args[1]. startCoroutineUninterceptedOrReturn returns the result directly when
                // the body finishes without suspending; otherwise it returns COROUTINE_SUSPENDED
                // and later resumes that continuation.
                val recorder = args[0] as suspend (RecordingScope) -> Any?
                val continuation = args[1] as Continuation<Any?>
                val body: suspend () -> Any? = { recordScript(recorder) }
                body.startCoroutineUninterceptedOrReturn(continuation)
            }
            2 -> recordedCalls
            6 -> {
                val registry = args[0] as ElementRegistry
                val failures = args[1] as List<*>
                val groups: ArrayList<FailureGroup>? =
                    if (57501 % (DispatchKey.value() xor 0x8ee9e2a7.toInt()) != 1) {
                        null
                    } else {
                        // Entries with the same category (compared by identity) and the same
                        // string share one group. Each entry's detail string joins that group's
                        // insertion-ordered set, so a repeated detail is kept once.
                        val result = ArrayList<FailureGroup>()
                        for (failure in failures as Collection<FailureEntry>) {
                            var group = result.firstOrNull {
                                it.dispatch(85106) as FailureCategory? === failure.dispatch(56356) as FailureCategory? &&
                                    it.dispatch(33357) as String? == failure.dispatch(51757) as String?
                            }
                            if (group == null) {
                                group = FailureGroup(
                                    failure.dispatch(56356) as FailureCategory?,
                                    failure.dispatch(51757) as String?,
                                    LinkedHashSet<String?>()
                                )
                                result.add(group)
                            }
                            (group.dispatch(90855) as MutableSet<String?>)
                                .add((failure.dispatch(89705) as FailureDetail).dispatch(42555) as String?)
                        }
                        result
                    }
                // When the key check above rejects, groups stays null and the registry gets a
                // supplier of null.
                registry.put("failures") { groups }
                null
            }
            else -> null
        }
    }

    private suspend fun recordScript(recorder: suspend (RecordingScope) -> Any?): RecordedScript {
        val registry = ElementRegistry()
        val scope = RecordingScope(this, registry)
        // The registry's elements and the scope's values are read only after the recorder returns,
        // so if it throws, nothing is appended.
        recorder(scope)
        val script = RecordedScript(registry.elements)
        recordedCalls.add(
            RecordedCall(script, scope.dispatch(24156) as Set<*>, scope.dispatch(25307) as List<*>)
        )
        return script
    }

    suspend fun record(recorder: suspend (RecordingScope) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(86251, recorder, continuation) }
}
