package unnamed

/**
 * The expiredAmount object of a UserCreditExpiry ledger entry: its __typename and the
 * CreditMoneyAttributes fragment, whose money ResponseMapper3 reads.
 */
data class ExpiredAmount(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes,
)
