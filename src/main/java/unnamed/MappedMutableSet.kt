/*
 * Shows a MutableSet<T> as a MutableSet<R> without copying it. Adds, removes and lookups pass each
 * R through convert and act on the delegate, while iteration, equality and toString read the
 * delegate back through convertTo. Changes made through this view land in the delegate, so the two
 * conversions must undo each other for lookups to find what was added.
 */
package unnamed

internal class MappedMutableSet<T, R>(
    internal val delegate: MutableSet<T>,
    internal val convertTo: (T) -> R,
    private val convert: (R) -> T,
) : MutableSet<R> {

    private fun Collection<R>.convertToDelegate(): Collection<T> {
        return this.map { convert(it) }
    }

    private fun Collection<T>.convertFromDelegate(): Collection<R> {
        return this.map { convertTo(it) }
    }

    override fun clear() {
        delegate.clear()
    }

    override fun iterator(): MutableIterator<R> {
        @Suppress("UNCHECKED_CAST")
        return MappingIterator(this as MappedMutableSet<Any?, Any?>) as MutableIterator<R>
    }

    override fun addAll(elements: Collection<R>): Boolean {
        return delegate.addAll(elements.convertToDelegate())
    }

    override fun remove(element: R): Boolean {
        return delegate.remove(convert(element))
    }

    override fun removeAll(elements: Collection<R>): Boolean {
        // The converted arguments are gathered into a set before being handed to the delegate, as
        // retainAll also does.
        return delegate.removeAll(elements.convertToDelegate().toSet())
    }

    private val cachedSize = delegate.size

    override val size: Int
        get() = cachedSize

    override fun containsAll(elements: Collection<R>): Boolean {
        return delegate.containsAll(elements.convertToDelegate())
    }

    override fun add(element: R): Boolean {
        return delegate.add(convert(element))
    }

    override fun retainAll(elements: Collection<R>): Boolean {
        return delegate.retainAll(elements.convertToDelegate().toSet())
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun contains(element: R): Boolean {
        return delegate.contains(convert(element))
    }

    /**
     * Equal to any Set holding the same converted elements, checked by containment in both
     * directions, so element order and set class do not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Set<*>) return false
        val converted = delegate.convertFromDelegate()
        return other.containsAll(converted) &&
            converted.containsAll(other)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.convertFromDelegate().toString()
    }
}
