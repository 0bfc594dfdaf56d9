package unnamed

/**
 * Comparator picked by kind (the minifier merged several comparators under this name). Kind 22 orders
 * AppLog's MemoryLogEntry items newest first (PushNotificationLogViewModel's log; chosen: not shown in
 * the code, the same order as DebugLogViewModel's log of the same entries). No other kind's body is in
 * the tree (kind 16's item type, MiscUtils4's EntryGroup items, is declared nowhere).
 */
class EntryComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int = when (kind) {
        22 -> compareValues((o1 as MemoryLogEntry).timestamp, (o as MemoryLogEntry).timestamp)
        else -> throw IllegalArgumentException("No ordering for comparator kind $kind")
    }
}
