package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class LoadStateHolder {
    val listeners = p65()
    /**
     * Starts as null, so the first combine uses oza.c as the previous state for refresh, prepend
     * and append.
     */
    val stateFlow: a7i = b7i.a(null)
    val states = ssf(stateFlow)

    fun updateLoadStates(sourceLoadStates: rza, mediatorLoadStates: rza?) {
        var prevState: Any?
        var newState: a94
        // Retries while stateFlow.l(prevState, newState) returns false. Each retry recombines from
        // the value read fresh, so an update made in between is not lost.
        do {
            prevState = stateFlow.value
            newState = combineLoadStates(
                prevState as a94?,
                sourceLoadStates,
                mediatorLoadStates
            )
            // Nothing changed, so neither the flow nor the listeners are updated.
            if (prevState == newState) {
                return
            }
        } while (!stateFlow.l(prevState, newState))
        // Listeners run only after a successful update, once per call, with the state that was
        // stored.
        for (listener in listeners.c as CopyOnWriteArrayList<(a94) -> Unit>) {
            listener.invoke(newState)
        }
    }

    companion object {
        /**
         * Resolves the combined refresh, prepend and append states.
         *
         * @param prevState The previous combined state, if any.
         * @param sourceStates The latest source states.
         * @param mediatorStates The latest mediator states, if any.
         */
        @JvmStatic
        fun combineLoadStates(
            prevState: a94?,
            sourceStates: rza,
            mediatorStates: rza?
        ): a94 {
            val refreshState = resolveLoadState(
                previous = prevState?.a ?: oza.c,
                current = sourceStates.a,
                lower = sourceStates.a,
                mediatorLocal = mediatorStates?.a
            )

            // Prepend and append also pass the source refresh state as current. Only lower and
            // mediatorLocal differ from refresh.
            val prependState = resolveLoadState(
                previous = prevState?.b ?: oza.c,
                current = sourceStates.a,
                lower = sourceStates.b,
                mediatorLocal = mediatorStates?.b
            )

            val appendState = resolveLoadState(
                previous = prevState?.c ?: oza.c,
                current = sourceStates.a,
                lower = sourceStates.c,
                mediatorLocal = mediatorStates?.c
            )

            return a94(
                refreshState,
                prependState,
                appendState,
                sourceStates,
                mediatorStates
            )
        }

        /**
         * Resolves one load type. With no mediator state, the source state wins. Otherwise the
         * mediator state wins, unless the previous state is nza.
         */
        @JvmStatic
        fun resolveLoadState(
            previous: pza,
            current: pza,
            lower: pza,
            mediatorLocal: pza?
        ): pza {
            return if (mediatorLocal == null) {
                // Without a mediator state the source state is used as is.
                lower
            } else if (previous is nza) {
                if (current is oza && mediatorLocal is oza) {
                    mediatorLocal
                } else if (mediatorLocal is mza) {
                    mediatorLocal
                } else {
                    // Otherwise the previous state is kept.
                    previous
                }
            } else {
                mediatorLocal
            }
        }
    }
}
