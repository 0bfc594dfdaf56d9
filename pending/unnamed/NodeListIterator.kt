/*
 * Walks Modifier.Node entries by index between startIndex and endIndex, forward or backward, with
 * cursor as the one shared position that next and previous move.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class NodeListIterator(
    val owner: te9,
    var cursor: Int = 0,
    val startIndex: Int = 0,
    val endIndex: Int = owner.b.b
) : ListIterator<Modifier.Node> {
    override fun hasNext(): Boolean {
        return cursor < endIndex
    }

    override fun hasPrevious(): Boolean {
        return cursor > startIndex
    }

    override fun next(): Modifier.Node {
        return owner.b.b(cursor++)
    }

    override fun nextIndex(): Int {
        // Counts from startIndex, not from zero: with startIndex 2 and cursor 5, this returns 3.
        return cursor - startIndex
    }

    override fun previous(): Modifier.Node {
        // Decrements before reading, so previous returns the node that the last next call
        // returned.
        return owner.b.b(--cursor)
    }

    override fun previousIndex(): Int {
        return cursor - startIndex - 1
    }
}
