package unnamed

/**
 * The schema's value-type enum of an experimentation context attribute (the app sends only
 * STRING). A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class ValueType(val rawValue: String) {
    STRING("STRING"),
    UNKNOWN__("UNKNOWN__"),
}
