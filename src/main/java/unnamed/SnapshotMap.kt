/*
 * Keeps a map from VersatileCodec keys to values in a volatile field that starts as an empty map.
 * lookup reads whichever map is current at that moment, without locking, and returns null for a
 * missing key.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SnapshotMap {

    @Volatile
    private var current: Any = emptyMap<VersatileCodec, Any?>()
    @Suppress("UNCHECKED_CAST")
    public fun lookup(key: VersatileCodec): Any? = (current as Map<VersatileCodec, Any?>)[key]

    companion object {
        // Field updater over the volatile [current] reference.
        private val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SnapshotMap::class.java,
            (Any::class.java),
            "current"
        )
    }
}
