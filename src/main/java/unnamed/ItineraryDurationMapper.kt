/*
 * Turns a duration fragment into a fixed or flexible ItineraryDuration, with DurationMapper
 * converting each unit and value pair.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

object ItineraryDurationMapper {

    fun toItineraryDuration(attributes: ItineraryDurationAttributes): ItineraryDuration? {
        // The fixed duration is tried first. If it is absent or its conversion yields null, the
        // flexible branch runs, which needs both from and to to convert. A flexible range whose to
        // fails to convert therefore makes the whole result null.
        return attributes.duration?.onFixedDuration?.let { fixedDuration ->
            DurationMapper.fromUnitAndValue(
                unit = fixedDuration.unit,
                value = fixedDuration.duration
            )?.let { durationFixed ->
                ItineraryDuration.Fixed(durationFixed)
            }
        } ?: attributes.duration?.onFlexibleDuration?.let { flexibleDuration ->
            DurationMapper.fromUnitAndValue(
                unit = flexibleDuration.unit,
                value = flexibleDuration.from
            )?.let { durationFlexibleMin ->
                DurationMapper.fromUnitAndValue(
                    unit = flexibleDuration.unit,
                    value = flexibleDuration.to
                )?.let { durationFlexibleMax ->
                    ItineraryDuration.Flexible(durationFlexibleMin, durationFlexibleMax)
                }
            }
        }
    }

}
