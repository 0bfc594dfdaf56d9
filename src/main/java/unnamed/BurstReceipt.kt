/*
 * Carries one transaction id as an immutable value with data-class equality.
 */
package unnamed

data class BurstReceipt(
	val transactionId: String,
)
