package unnamed

import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import kotlinx.collections.immutable.PersistentList.Builder as PersistentListBuilder

interface PersistentList<out E> : ReadOnlyList<E>, Collection<E> {
    fun add(element: @UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun builder(): PersistentListBuilder<@UnsafeVariance E>

    fun removeAt(index: Int): PersistentList<E>

    fun
        removeAll(predicate: (E) -> Boolean): PersistentList<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>
}
