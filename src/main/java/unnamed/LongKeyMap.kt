package unnamed

/** A map keyed by Long (relation loaders, animation markers): androidx.collection's LongSparseArray. */
typealias LongKeyMap<V> = androidx.collection.LongSparseArray<V>
