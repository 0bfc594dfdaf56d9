package unnamed

/**
 * A source of the current time in milliseconds (LocaleAdapter implements it with the system clock).
 * SessionManager.Clock has the same shape, but it is nested in the record queue, which is still pending.
 */
fun interface TimedFlowSource {
    fun currentTimeMillis(): Long
}
