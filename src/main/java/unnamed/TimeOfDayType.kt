package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's time-of-day enum that FilterMapper writes as FilterSortInput.timeOfDayTypes (by constant name);
 * UNKNOWN__ is Apollo's constant for values the schema does not define.
 */
enum class TimeOfDayType {
    MORNING,
    AFTERNOON,
    EVENING,
    UNKNOWN__,
    ;

    companion object {
        /** The schema's TimeOfDay enum, as the visits' selections (FilterFieldDefinitions) name it. */
        val type: EnumType = EnumType("TimeOfDay", listOf("MORNING", "AFTERNOON", "EVENING"))
    }
}
