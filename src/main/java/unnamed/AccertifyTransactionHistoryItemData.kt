/*
 * Holds one transaction's identifier and its time in milliseconds since the epoch.
 */
package unnamed

data class AccertifyTransactionHistoryItemData(
  val transactionId: String,
  val millisSinceEpoch: Long
)
