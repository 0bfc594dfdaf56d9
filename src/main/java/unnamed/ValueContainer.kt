package unnamed

/**
 * The common type of the held values: ValueHolder4 (one value) and SetHolder (a set of values).
 */
interface ValueContainer
