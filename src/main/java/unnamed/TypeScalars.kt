package unnamed

/**
 * The schema enum that ApolloScalarAdapter kind 9 (enumAdapter12) writes and reads by raw value (it
 * names it TypeScalars). Its values appear in no file, so every server value reads as UNKNOWN__, as
 * for any enum value the client does not know.
 */
enum class TypeScalars(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
