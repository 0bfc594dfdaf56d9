/*
 * Yields views in pre-order by keeping a stack of paused parent iterators, so each group's
 * children come right after the group.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Walks the given views depth-first, descending into the children of every [ViewGroup].
 */
internal class ViewHierarchyIterator(private var currentIterator: Iterator<View>) : Iterator<View> {

  private val stack = mutableListOf<Iterator<View>>()

  override fun hasNext(): Boolean = currentIterator.hasNext()

  override fun next(): View {
    val view = currentIterator.next()
    val iterator = (view as? ViewGroup)?.let(::ViewGroupIterator)

    // Empty groups are not descended into, so no exhausted iterator is pushed.
    if (iterator != null && iterator.hasNext()) {
      stack += currentIterator
      currentIterator = iterator
      return view
    }

    // After a last child, pops up through every finished level so hasNext reflects the next
    // pending sibling.
    while (!currentIterator.hasNext() && stack.isNotEmpty()) {
      currentIterator = stack.last()
      stack.removeLast()
    }

    return view
  }
}
