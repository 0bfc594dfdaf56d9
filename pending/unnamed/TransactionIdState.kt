package unnamed

/**
 * The Accertify transaction history screen's state (TransactionIdHolder.transactionIdFlow): the
 * stored transactions it lists.
 */
data class TransactionIdState(val transactions: List<TransactionRecord>)
