package insets

import android.view.View
import unnamed.WindowInsetsPaddingListener

/**
 * The insets listener OldBookingsFragment sets on its root, in the argument order it calls it by:
 * the build's WindowInsetsPaddingListener (edges 0: top padding from the system bars).
 */
@Suppress("FunctionName")
fun RootInsetsListener(targetView: View, paddingEdges: Int): WindowInsetsPaddingListener =
    WindowInsetsPaddingListener(paddingEdges, targetView)
