package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

import java.time.OffsetDateTime

/**
 * Only hour and minute durations are handled; any other kind yields null.
 */
fun OffsetDateTime.plusDuration(duration: Duration): OffsetDateTime? {
  return when (duration) {
    is Duration.Hours -> plusHours(duration.value.toLong())
    is Duration.Minutes -> plusMinutes(duration.value.toLong())
    else -> null
  }
}

/**
 * Flexible durations add their upper bound `to`; a null duration yields null.
 */
fun OffsetDateTime.plusItineraryDuration(duration: ItineraryDuration?): OffsetDateTime? {
  return when (duration) {
    is ItineraryDuration.Fixed -> plusDuration(duration.duration)
    is ItineraryDuration.Flexible -> plusDuration(duration.to)
    else -> null
  }
}
