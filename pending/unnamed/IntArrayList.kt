package unnamed

/**
 * A growable list of primitive ints: the collection library's MutableIntList.
 */
typealias IntArrayList = androidx.collection.MutableIntList
