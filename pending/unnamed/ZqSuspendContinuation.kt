/*
 * Emits null through the given MultiCaseCollector by calling its emit.
 */
package unnamed

private suspend fun ZqSuspendContinuation(
    `$this_emit`: MultiCaseCollector,
): Unit = `$this_emit`.emit(null)
