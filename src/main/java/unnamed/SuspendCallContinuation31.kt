/*
 * Emits null through the given ResponseMapper by calling its emit.
 */
package unnamed

private suspend fun SuspendCallContinuation31(
    `$this_emit`: ResponseMapper,
): Unit = `$this_emit`.emit(null)
