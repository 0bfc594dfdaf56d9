package unnamed

/**
 * A fixed snapshot of a value map; ValueMapHolder starts from a mutable copy of its entries.
 */
class ValueMapSnapshot(@JvmField val entries: Map<Any?, Any?>)
