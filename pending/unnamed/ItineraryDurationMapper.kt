package unnamed

import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

object ItineraryDurationMapper {

    /**
     * The fixed duration wins. Flexible is used only if fixed is absent or its unit and value
     * don't map. Flexible needs both min and max to map, otherwise the result is null.
     */
    fun toItineraryDuration(attributes: ItineraryDurationAttributes): ItineraryDuration? {
        return attributes.duration?.fixed?.let { fixedDuration ->
            DurationMapper.fromUnitAndValue(
                unit = fixedDuration.unit,
                value = fixedDuration.value
            )?.let { durationFixed ->
                ItineraryDuration.Fixed(durationFixed)
            }
        } ?: attributes.duration?.flexible?.let { flexibleDuration ->
            DurationMapper.fromUnitAndValue(
                unit = flexibleDuration.unit,
                value = flexibleDuration.min
            )?.let { durationFlexibleMin ->
                DurationMapper.fromUnitAndValue(
                    unit = flexibleDuration.unit,
                    value = flexibleDuration.max
                )?.let { durationFlexibleMax ->
                    ItineraryDuration.Flexible(durationFlexibleMin, durationFlexibleMax)
                }
            }
        }
    }

}
