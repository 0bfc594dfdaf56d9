package unnamed

/**
 * The cart data repository (MultiRoleHandler2 kind 29, MultiRoleAdapter kind 6): holds the cart
 * API that BookingSuspendLambda's add-to-cart case casts to its operation type.
 */
class DataRepository(@JvmField val api: Any)
