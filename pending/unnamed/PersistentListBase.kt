/*
 * Supplies the read-only List side of a persistent list from a few primitives: contains and
 * containsAll go through indexOf, iteration starts listIterator at 0, and subList returns a
 * SubListView over this list.
 */
package unnamed

public abstract class PersistentListBase<E : Any> : AbstractList<E>(), PersistentList<E> {

    public override final operator fun contains(element: E): Boolean = indexOf(element) >= 0

    public override final fun containsAll(elements: Collection<E>): Boolean =
        elements.all(predicate = ::contains)

    public override fun addAll(elements: Collection<E>): PersistentList<E> {
        return when {
            // An empty collection returns this list unchanged, without creating a builder.
            elements.isEmpty() -> this
            else -> builder()
                .apply { addAll(elements) }
                .build()
        }
    }

    public override final fun iterator(): Iterator<E> = listIterator()

    public override final fun listIterator(): ListIterator<E> = listIterator(0)

    public override final fun subList(fromIndex: Int, toIndex: Int): List<E> = SubListView(
        this,
        fromIndex,
        toIndex
    )
}
