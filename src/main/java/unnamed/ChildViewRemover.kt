package unnamed

import android.view.ViewGroup
import android.view.ViewStub

/** Removes the child view at a fixed position from a [ViewGroup]. */
class ChildViewRemover(val parent: ViewGroup, val stub: ViewStub, val position: Int) {
    /**
     * This throws if position is out of range, because getChildAt returns null there.
     */
    fun run() {
        val viewAtPosition = parent.getChildAt(position)
            ?: throw IllegalStateException("No view exists at position $position")
        parent.removeView(viewAtPosition)
    }
}
