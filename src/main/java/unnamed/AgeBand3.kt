package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's age band enum (a traveller's or line item's ageBand). A raw value the app doesn't
 * know reads as UNKNOWN__ (AgeBandAdapter).
 */
enum class AgeBand3(val rawValue: String) {
    INFANT("INFANT"),
    CHILD("CHILD"),
    YOUTH("YOUTH"),
    ADULT("ADULT"),
    SENIOR("SENIOR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AgeBand", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        val AGE_BAND: EnumType get() = type
    }
}

/** The pax rules' age band fragment names the same enum this way. */
typealias GeneratedAgeBand = AgeBand3

/** The booking travellers and age band counts name the same enum this way. */
typealias AgeBand6 = AgeBand3
