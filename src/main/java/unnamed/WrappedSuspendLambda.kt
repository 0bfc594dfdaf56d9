package unnamed

/** Wraps a suspend block in a suspend lambda whose scope argument is ignored. */
fun wrappedSuspendLambda(block: suspend () -> Unit): suspend (LaunchScope) -> Unit = { block() }
