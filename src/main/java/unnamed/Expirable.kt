/*
 * Holds a value with a timestamp and time-to-live; isExpired is true once the elapsed milliseconds
 * reach timeToLive.
 */
package unnamed

abstract class Expirable(val value: Any?) {
    fun isExpired(timeProvider: NavEntryFactory): Boolean =
        System.currentTimeMillis() - timestamp >= timeToLive

    abstract val payload: Any?
    abstract val timestamp: Long
    abstract val timeToLive: Long
}
