package unnamed

/** The app's read-only lists (search debug data, hint texts) are kotlinx.collections.immutable's. */
typealias OverviewItemList<E> = kotlinx.collections.immutable.ImmutableList<E>
