package unnamed

/**
 * The schema's language-filter codes whose raw values ValueConverter maps onto LanguageTag locales.
 */
enum class LanguageFilterCode(val rawValue: String) {
    ENGLISH("ENGLISH"),
    CHINESE("CHINESE"),
    DUTCH("DUTCH"),
    FRENCH("FRENCH"),
    GERMAN("GERMAN"),
    ITALIAN("ITALIAN"),
    JAPANESE("JAPANESE"),
    PORTUGUESE("PORTUGUESE"),
    SPANISH("SPANISH"),
    RUSSIAN("RUSSIAN");
}
