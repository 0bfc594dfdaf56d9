package dates

import java.time.temporal.TemporalAccessor
import java.time.ZoneId
import unnamed.formatTo

/** [date] in [pattern], in the time zone [zoneId] (TemporalAccessor.formatTo). */
fun formatDate(date: TemporalAccessor, pattern: String, zoneId: ZoneId): String = date.formatTo(pattern, zoneId)
