package unnamed

/**
 * The schema enum that MultiTypeAdapter2 kind 10 and Platform's value reader write and read by raw
 * value (they name it RawValueKind). Its values appear in no file, so every server value reads as
 * UNKNOWN__, as for any enum value the client does not know.
 */
enum class RawValueKind(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
