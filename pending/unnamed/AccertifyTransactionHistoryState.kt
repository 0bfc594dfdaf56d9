package unnamed

/** AccertifyTransactionHistoryActivity's name for TransactionIdHolder's state (the listed transactions). */
typealias AccertifyTransactionHistoryState = TransactionIdState
