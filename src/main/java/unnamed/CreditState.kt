package unnamed

/**
 * An entry of the credits ledger: an award (CreditAward2) or a redemption (Redemption).
 */
sealed class CreditState
