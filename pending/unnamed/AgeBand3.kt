package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's age band enum (a traveller's or line item's ageBand). A raw value the app doesn't
 * know reads as UNKNOWN__ (AgeBandAdapter).
 */
enum class AgeBand3(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AgeBand", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
