/*
 * Holds an optional credit summary and an optional list of ledger entries.
 */
package unnamed

public data class MyCreditsResult(
  val summary: CreditSummary?,
  val creditsLedgerEntries: List<*>?,
)
