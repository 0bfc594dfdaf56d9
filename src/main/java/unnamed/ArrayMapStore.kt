package unnamed

/** The small map that relation loaders collect keys in: androidx.collection's ArrayMap. */
typealias ArrayMapStore<K, V> = androidx.collection.ArrayMap<K, V>
