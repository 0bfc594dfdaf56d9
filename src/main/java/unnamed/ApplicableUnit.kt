package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's unit for a traveller's answer (weight or height). A raw value the app doesn't know
 * reads as UNKNOWN__.
 */
enum class ApplicableUnit(val rawValue: String) {
    KILOGRAM("KILOGRAM"),
    POUND("POUND"),
    CENTIMETRE("CENTIMETRE"),
    FEET_INCH("FEET_INCH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ApplicableUnit", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
