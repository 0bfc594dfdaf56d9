package unnamed

/** An entry of a credits ledger (Award wraps a CreditAward). */
sealed class CreditItem
