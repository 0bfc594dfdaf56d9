/*
 * Walks a ViewGroup's children by index. hasNext rereads childCount on each call. remove deletes
 * the last returned child and steps index back, so the following child is not skipped.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * An [Iterator] for [ViewGroup] children
 */
class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    @Throws(IndexOutOfBoundsException::class)
    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        viewGroup.removeViewAt(--index)
    }
}
