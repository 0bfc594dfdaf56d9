/*
 * Hand-built two-argument suspend lambda: invoke takes a signal and a continuation, makes a fresh
 * copy through create that stores the signal, and runs that copy's invokeSuspend once. Both bodies
 * clear the busy flag in the owner's uiState before they may call back into the owner, so the
 * state write always comes before refresh or onEnabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block shared by two state collectors of StateScreenModel:
// variant 0 reacts to refresh signals, any other variant to enabled signals.
public class StateUpdateCollector(
    private val owner: StateScreenModel,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only on the copy made by create; invokeSuspend casts it to the signal type its variant
     * expects, so it must be set before that runs.
     */
    private var signal: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val collector = StateUpdateCollector(owner, completion as Continuation<Any?>, 0)
                collector.signal = value
                return collector
            }
            else -> {
                // Any non-zero variant becomes 1 on the copy, and invokeSuspend treats every
                // non-zero value the same way.
                val collector = StateUpdateCollector(owner, completion as Continuation<Any?>, 1)
                collector.signal = value
                return collector
            }
        }
    }

    /**
     * Each call builds a new instance instead of reusing this one, so repeated signals never share
     * the signal field.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1 as RefreshSignal, p2 as Continuation<*>) as StateUpdateCollector)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as EnabledSignal, p2 as Continuation<*>) as StateUpdateCollector)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // A failed resume result is rethrown here, before any state is touched.
                result.throwOnFailure()
                val refreshSignal = signal as RefreshSignal
                val screenModel = owner
                val state = screenModel.uiState
                // copy keeps every other field of the current state, and busy is cleared even when
                // no refresh follows.
                state.value = state.value.copy(isBusy = false)
                if (refreshSignal.shouldRefresh) {
                    screenModel.refresh()
                }
                return Unit
            }
            else -> {
                result.throwOnFailure()
                val enabledSignal = signal as EnabledSignal
                val screenModel = owner
                val state = screenModel.uiState
                // Example: isEnabled=true sets isEnabled=true and isBusy=false, then calls
                // onEnabled; with false only the state changes.
                state.value = state.value.copy(isEnabled = enabledSignal.isEnabled, isBusy = false)
                if (enabledSignal.isEnabled) {
                    screenModel.onEnabled()
                }
                return Unit
            }
        }
    }
}
