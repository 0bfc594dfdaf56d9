package unnamed

/**
 * Lambdas run with an EventCollector as receiver, so they call emit directly.
 */
typealias SuspendingEmit = suspend EventCollector.() -> Unit

/** Emits [payload] as an enabled or a disabled event, depending on [flag]. */
fun conditionalEmit(flag: Boolean, payload: Any?): SuspendingEmit = {
    if (flag) {
        emit(EnabledEvent(payload))
    } else {
        emit(DisabledEvent(payload))
    }
}

/** Picks the event for [payload] from [flag] first, then emits it once. */
fun conditionalEmitEvent(flag: Boolean, payload: Any?): SuspendingEmit = {
    val event: ToggleEvent = if (flag) EnabledEvent(payload) else DisabledEvent(payload)
    emit(event)
}
