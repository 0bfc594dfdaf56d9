package unnamed

/**
 * The transfer mutation's input: the visitor whose latest cart moves to the signed-in user.
 */
data class TransferLatestCartInput(
    val visitorRef: String
)
