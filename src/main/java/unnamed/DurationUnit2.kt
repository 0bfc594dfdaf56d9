package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's duration unit enum, which fixed and flexible durations are counted in. Its values
 * are the units of com.velvizo.android.common.Duration. A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class DurationUnit2(val rawValue: String) {
    NANOSECONDS("NANOSECONDS"),
    MICROSECONDS("MICROSECONDS"),
    MILLISECONDS("MILLISECONDS"),
    SECONDS("SECONDS"),
    MINUTES("MINUTES"),
    HOURS("HOURS"),
    DAYS("DAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DurationUnit", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        /** The selections name the same schema type this way. */
        val unitType: EnumType get() = type
    }
}
