/*
 * Looks up the entry matching a fragment's tag and, when found, hooks the fragment's
 * view-lifecycle data and lifecycle to viewCallbacks, then hands all three to l.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.a0
import java.util.Objects

internal class FragmentViewCallback(
    val stateHolder: mgc,
    val viewCallbacks: qp8,
) : tp8 {

    override fun a(fragmentManager: a0, fragment: Fragment) {
        // With duplicate tags the last matching entry wins, and no match skips all wiring.
        val fragmentEntry = stateHolder.e.b.value.lastOrNull { it.g == fragment.tag }
        if (qp8.n()) {
            // Only touched when verbose logging is enabled
            Objects.toString(fragment)
            Objects.toString(fragmentEntry)
            Objects.toString(viewCallbacks.d)
        }
        if (fragmentEntry != null) {
            fragment.viewLifecycleOwnerLiveData.e(fragment, i61(op8(viewCallbacks, fragment, fragmentEntry, 0)))
            fragment.lifecycle.a(viewCallbacks.h)
            viewCallbacks.l(fragment, fragmentEntry, stateHolder)
        }
    }

}
