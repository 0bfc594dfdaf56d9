/*
 * Pairs a credits summary with an untyped list of ledger entries.
 */
package unnamed

data class MyCredits(
    val summary: CreditsSummaryInfo,
    val ledgerEntries: ArrayList<Any?>
) {

}
