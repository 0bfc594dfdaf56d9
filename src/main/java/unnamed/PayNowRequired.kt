package unnamed

/**
 * The price-change response's payNowRequired field: whether the change has to be paid now.
 */
data class PayNowRequired(val payNowRequired: Boolean)
