package unnamed

/**
 * The schema enum that MultiTypeAdapter3 kind 2, MultiTypeAdapter2 kind 7 and MultiTypeAdapter's
 * Apollo 3 role write and read by raw value (the adapters name it RawValueEnum). Its values appear
 * in no file, so every server value reads as UNKNOWN__, as for any enum value the client does not
 * know.
 */
enum class RawValueEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
