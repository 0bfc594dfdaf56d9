package unnamed

import com.apollographql.apollo.api.EnumType

/** The schema's tour language option enum (how a booking's tour language is given). */
enum class TourLanguageOptionDto(val rawValue: String) {
    WRITTEN("WRITTEN"),
    AUDIO("AUDIO"),
    GUIDE("GUIDE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    /** The enum's schema type, as the booking selections name it. */
    companion object {
        // chosen: not shown in the code (the schema's name for this enum)
        val TYPE: EnumType = EnumType("TourLanguageOption", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        val optionType: EnumType get() = TYPE
    }
}
