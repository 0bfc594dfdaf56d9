package unnamed

/**
 * The schema enum that ValueAdapter kind 5 writes and reads by raw value (the adapter names it
 * EnumTypeC). Its values appear in no file, so every server value reads as UNKNOWN__, as for any
 * enum value the client does not know (as RawValueEnum).
 */
enum class EnumTypeC(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
