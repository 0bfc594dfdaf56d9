// Library copy of androidx.navigationevent.compose LocalNavigationEventDispatcherOwner and its view-tree lookup; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import com.velvizo.mobile.android.R

/**
 * Static local with a null default; changing the provided value recomposes the whole subtree.
 */
public val LocalNavigationEventDispatcherOwner: ProvidableCompositionLocal<NavigationEventDispatcherOwner?> =
    staticCompositionLocalOf { null }

/**
 * Returns the [NavigationEventDispatcherOwner] provided by [LocalNavigationEventDispatcherOwner],
 * falling back to the owner set in the view tree of the current view.
 */
@Composable
public fun currentOwner(): NavigationEventDispatcherOwner? {
    // A provided owner takes precedence over the view tree lookup.
    return LocalNavigationEventDispatcherOwner.current
        ?: findViewTreeNavigationEventDispatcherOwner(LocalView.current)
}

/**
 * Walks up from start through disjoint parents until a view tagged with an owner is found.
 */
private fun findViewTreeNavigationEventDispatcherOwner(start: View): NavigationEventDispatcherOwner? {
    var current: View? = start
    var dispatcherOwner: NavigationEventDispatcherOwner?
    while (true) {
        // Returns null once the walk passes the root without finding a tagged owner.
        val view = current ?: return null
        dispatcherOwner = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner
        if (dispatcherOwner != null) break
        current = view.getDisjointParent() as? View
    }
    return dispatcherOwner
}
