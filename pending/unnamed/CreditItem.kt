package unnamed

/** An entry of a credits ledger (Award wraps a CreditAward). */
abstract class CreditItem
