package unnamed

/**
 * The reason code a report call's error carries in its details. The mappers read it by name with
 * valueOf; only UNKNOWN, the code for a reason this app does not name, is used by the code.
 */
enum class ReasonCode {
    UNKNOWN,
}
