package unnamed

/**
 * One entry of the Accertify transaction history: the transaction id and when it was added, in
 * milliseconds since the epoch (0 when the stored time can't be read).
 */
data class TransactionRecord(
    val transactionId: String,
    val timestamp: Long,
)
