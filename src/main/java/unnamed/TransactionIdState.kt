package unnamed

/**
 * The Accertify transaction history screen's state (TransactionIdHolder.transactionIdFlow): the
 * stored transactions it lists, as the history activity maps them (id and time).
 */
data class TransactionIdState(val transactions: List<AccertifyTransactionHistoryItemData>)
