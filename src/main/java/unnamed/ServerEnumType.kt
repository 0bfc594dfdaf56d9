package unnamed

/**
 * The schema enum that GraphqlAdapters kind 3 writes and reads by raw value (it names it
 * ServerEnumType). Its values appear in no file, so every server value reads as UNKNOWN__, as for
 * any enum value the client does not know.
 */
enum class ServerEnumType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
