package unnamed

/**
 * A read-only [kotlin.collections.List]: kotlinx.collections.immutable's.
 */
public typealias ReadOnlyValueList<E> = kotlinx.collections.immutable.ImmutableList<E>
