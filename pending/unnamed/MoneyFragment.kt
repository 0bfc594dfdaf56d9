package unnamed

/**
 * The MoneyFragment fragment selects the same { amount currency } of Money as MoneyAttributes.
 */
typealias MoneyFragment = MoneyAttributes
