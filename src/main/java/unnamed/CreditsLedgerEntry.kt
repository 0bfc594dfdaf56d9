/*
 * Ledger entry holding a GraphQL type name plus three optional detail parts, any of which may be
 * null; equality and hashing cover all four fields.
 */
package unnamed

internal class CreditsLedgerEntry(
    val __typename: String,
    val onUserCreditExpiry: CreditEntryDetail?,
    val onUserCreditRedemption: CreditEntryAmount?,
    val creditAwardAttributes: CreditAwardAttributes?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreditsLedgerEntry) return false
    if (__typename != other.__typename) return false
    if (onUserCreditExpiry != other.onUserCreditExpiry) return false
    if (onUserCreditRedemption != other.onUserCreditRedemption) return false
    if (creditAwardAttributes != other.creditAwardAttributes) return false
    return true
  }

  /**
   * Each null part contributes 0, so an entry with only __typename set hashes to
   * __typename.hashCode() times 29791 (31 cubed), and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onUserCreditExpiry?.hashCode() ?: 0)
    result = 31 * result + (onUserCreditRedemption?.hashCode() ?: 0)
    result = 31 * result + (creditAwardAttributes?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CreditsLedgerEntry(__typename=$__typename, onUserCreditExpiry=$onUserCreditExpiry, onUserCreditRedemption=$onUserCreditRedemption, creditAwardAttributes=$creditAwardAttributes)"
  }
}
