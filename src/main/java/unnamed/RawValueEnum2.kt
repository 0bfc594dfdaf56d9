package unnamed

/**
 * The schema enum that MultiTypeAdapter kind 11 writes and reads by raw value (it names it
 * RawValueEnum2). Its values appear in no file, so every server value reads as UNKNOWN__, as for
 * any enum value the client does not know.
 */
enum class RawValueEnum2(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
