// Library copy of Compose runtime's SnapshotStateMap set views base (size, isEmpty, clear on the map), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Size, emptiness and clear all act on the backing map's keys.
 */
public abstract class DelegatingSet<E>(public val delegate: SnapshotStateMap<E, *>) : MutableSet<E> {
    public final override fun clear() {
        this.delegate.clear()
    }

    public final override fun isEmpty(): Boolean {
        return this.delegate.isEmpty()
    }

    public final override val size: Int
        get() = this.delegate.size
}
