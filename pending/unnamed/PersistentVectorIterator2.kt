/*
 * Walks a persistent vector in both directions. It takes elements from the tree iterator until
 * that runs out, then from the tail array, with index tracking the overall position.
 */
package unnamed

import kotlin.ranges.coerceAtMost
import androidx.core.view.TreeIterator

public class PersistentVectorIterator2<out T>(
    root: Array<Any?>,
    index: Int,
    private val tail: Array<Any?>,
    size: Int,
    shift: Int
) : AbstractListIterator<T>(index, size, 0) {

    private val treeIterator: TreeIterator<T>

    init {
        // Elements before this offset live in the tree, the rest in the tail.
        val rootSize = (size - 1) and 0x1F.inv()
        // For size 40, 39 with its low five bits cleared gives rootSize 32, so 32 elements come
        // from the tree and 8 from the tail. For size 32 the result is 0, so all elements sit in
        // the tail.
        treeIterator = TreeIterator(root, index.coerceAtMost(rootSize), rootSize, shift)
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val tree = treeIterator
        return if (tree.hasNext()) {
            index++
            tree.next()
        } else {
            @Suppress("UNCHECKED_CAST")
            tail[index++ - tree.tailOffset] as T
        }
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()
        if (index > treeIterator.tailOffset) {
            @Suppress("UNCHECKED_CAST")
            return tail[--index - treeIterator.tailOffset] as T
        }
        index--
        return treeIterator.previous()
    }
}
