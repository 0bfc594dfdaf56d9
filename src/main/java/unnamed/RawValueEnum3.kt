package unnamed

/**
 * The schema enum that MultiTypeAdapter kind 12 writes and reads by raw value (it names it
 * RawValueEnum3). Its values appear in no file, so every server value reads as UNKNOWN__, as for
 * any enum value the client does not know.
 */
enum class RawValueEnum3(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
