package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** Yields this view and, for a view group, every view of the sequence built over the group. */
fun View.ViewDescendantsSequence(): Sequence<View> = sequence {
    // The view itself always comes first, before any view from the group.
    yield(this@ViewDescendantsSequence)
    if (this@ViewDescendantsSequence is ViewGroup) {
        yieldAll(this@ViewDescendantsSequence.descendants)
    }
}
