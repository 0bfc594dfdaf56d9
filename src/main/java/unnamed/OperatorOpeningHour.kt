/*
 * Opening and closing times with UTC offsets; either may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class OperatorOpeningHour(
    val opensAt: OffsetDateTime?,
    val closesAt: OffsetDateTime?
)
