package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

// Formats a date or date-time with the given pattern, in the default locale and in zoneId: the formatter
// DateUtils2.createPatternFormatter builds. BookingUiUtils' date texts (formatTime, formatDate, formatDateTime,
// the date ranges) call it.
fun TemporalAccessor.formatTo(pattern: String, zoneId: ZoneId): String =
    DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).withZone(zoneId).format(this)
