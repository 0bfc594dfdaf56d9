package unnamed

/**
 * A credits ledger entry's `... on UserCreditExpiry { expiredAmount { ... } }` part, as
 * CreditEntryDetailAdapter reads it; ResponseMapper3 turns the amount into a CreditExpiry.
 */
data class CreditEntryDetail(
    val expiredAmount: ExpiredAmount?,
)
