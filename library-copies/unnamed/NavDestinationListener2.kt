// Library copy of AndroidX Navigation UI's NavigationUI.setupWithNavController destination listener for a Material NavigationBarView (checks the menu item of the current destination, removes itself once the view is gone); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle
import com.google.android.material.navigation.d
import java.lang.ref.WeakReference

internal class NavDestinationListener2 internal constructor(
    private val viewRef: WeakReference<d>,
    private val navController: ogc
) : NavDestinationListener {
    override fun onDestinationChanged(
        controller: ogc,
        destination: ehc,
        arguments: Bundle?
    ) {
        val view: d? = this.viewRef.get()
        // Once the view is collected, this listener passes itself to navController.i and returns.
        if (view == null) {
            this.navController.i(this)
            return
        } else {
            // Excluded destinations leave the menu checks unchanged.
            if (destination !is ExcludedDestination) {
                val populateVisibleItems = view.menu
                var i = 0
                val itemCount = populateVisibleItems.size()
                // Every matching item is checked, and items that don't match are never unchecked.
                while (i < itemCount) {
                    val item = populateVisibleItems.getItem(i)
                    if (ComposeHelpers.hasDestinationInGraph(item.itemId, destination)) {
                        item.setChecked(true)
                    }
                    ++i
                }
                return
            } else {
                return
            }
        }
    }
}
