package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Mode 0 sets up the cached draw step; any other mode draws the content with the brush over it.
class DrawModifierLambda(val brush: Brush, val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = receiver as CacheDrawScope
                // The cast works because this class implements a one-argument function type, which
                // matches a lambda with a receiver at runtime.
                return scope.onDrawWithContent(DrawModifierLambda(brush, 1) as ContentDrawScope.() -> Unit)
            }
            else -> {
                val scope = receiver as ContentDrawScope
                scope.drawContent()
                // The rectangle covers the whole draw area and is drawn over the content.
                scope.drawRect(brush)
                return Unit
            }
        }
    }
}
