package unnamed

/**
 * A list entry that carries a key: UniqueKeyList requires the keys to be unique, the list diff
 * treats two entries with equal keys as the same item, and the comparators order entries by key
 * (an absent key first).
 */
interface KeyedEntry {
    val key: String?
}
