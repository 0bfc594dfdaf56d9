// Library copy of Compose UI viewinterop's AndroidView factory (builds a ViewFactoryHolder and returns its layoutNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    val context: Context,
    val initializer: (() -> Owner) -> Unit,
    compositionContext: androidx.compose.runtime.a,
    val layoutConfig: SaveableRegistry,
    val layoutIndex: Int,
    val view: View
) : () -> Any {
    val compositionContext: SessionBase = compositionContext

    override operator fun invoke(): Any {
        // Each call builds a new host and returns its layoutNode; the view must implement Owner or
        // the cast throws.
        return ViewHolderHost(context, initializer, compositionContext, layoutConfig, layoutIndex, view as Owner).layoutNode
    }
}
