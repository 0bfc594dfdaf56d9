package unnamed

/**
 * Walks the delegate set of mapping and passes each element through convertTo. remove deletes the
 * underlying element straight from the delegate's iterator.
 */
internal class MappingIterator(private val mapping: MappedMutableSet<Any?, Any?>) : MutableIterator<Any?> {
    private val backing =
        mapping.delegate.iterator()

    override fun hasNext(): Boolean {
        return backing.hasNext()
    }

    override fun next(): Any? {
        return mapping.convertTo(backing.next())
    }

    override fun remove() {
        backing.remove()
    }
}
