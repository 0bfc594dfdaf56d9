/*
 * Holds a TimeZoneProvider for callers to read and adds no behavior of its own.
 */
package unnamed

class TimeZoneHolder(
    val timeZoneProvider: TimeZoneProvider
)
