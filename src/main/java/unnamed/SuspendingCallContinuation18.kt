package unnamed

/**
 * Emits a single null into the given BufferingCollector and returns once emit returns.
 */
internal suspend fun suspendingCallContinuation18(value: BufferingCollector) {
    value.emit(null)
}
