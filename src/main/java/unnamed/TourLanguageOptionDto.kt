package unnamed

/** The schema's tour language option enum (how a booking's tour language is given). */
enum class TourLanguageOptionDto(val rawValue: String) {
    WRITTEN("WRITTEN"),
    AUDIO("AUDIO"),
    GUIDE("GUIDE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
}
