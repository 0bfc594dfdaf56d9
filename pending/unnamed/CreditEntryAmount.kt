package unnamed

/**
 * A credits ledger entry's `... on UserCreditRedemption { redemptionAmount { ... } }` part;
 * ResponseMapper3 turns the amount into a CreditRedemption.
 */
data class CreditEntryAmount(
    val redemptionAmount: RedemptionAmount?,
)
