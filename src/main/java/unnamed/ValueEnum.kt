package unnamed

/**
 * The schema enum that ScalarAdapter kind 12 writes and reads by raw value (the adapter names it
 * ValueEnum). Its values appear in no file, so every server value reads as UNKNOWN__, as for any
 * enum value the client does not know (as RawValueEnum).
 */
enum class ValueEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
