package unnamed

/**
 * The schema enum that ValueAdapter kind 11 writes and reads by raw value (the adapter names it
 * EnumTypeD). Its values appear in no file, so every server value reads as UNKNOWN__, as for any
 * enum value the client does not know (as RawValueEnum).
 */
enum class EnumTypeD(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
