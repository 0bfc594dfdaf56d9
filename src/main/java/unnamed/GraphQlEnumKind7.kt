package unnamed

/**
 * The schema enum that GraphQlAdapter kind 7 writes and reads by raw value. Its values appear in no
 * file, so every server value reads as UNKNOWN__, as for any enum value the client does not know.
 */
enum class GraphQlEnumKind7(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
