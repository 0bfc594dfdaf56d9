package unnamed

/**
 * The schema enum that ValueAdapter kind 2 writes and reads by raw value (the adapter names it
 * EnumTypeB). Its values appear in no file, so every server value reads as UNKNOWN__, as for any
 * enum value the client does not know (as RawValueEnum).
 */
enum class EnumTypeB(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
