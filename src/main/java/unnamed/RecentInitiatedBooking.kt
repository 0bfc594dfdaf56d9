package unnamed

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Every field is nullable and may be absent.
 */
internal data class RecentInitiatedBooking(
    val factDateTime: OffsetDateTime?,
    val tourDate: LocalDate?,
    val destination: Destination8?
)
