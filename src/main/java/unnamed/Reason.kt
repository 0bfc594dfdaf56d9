package unnamed

/**
 * The schema's Reason enum (UnallocatedReason { reason }: why an experiment gave no variant), read by
 * GraphqlTypeAdapter kind 11 and ReasonAdapter. Its server values appear in no file, so every value
 * reads as UNKNOWN__, as for any enum value the client does not know.
 */
enum class Reason(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
