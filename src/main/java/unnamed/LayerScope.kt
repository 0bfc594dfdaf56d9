package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The scope a graphicsLayer block receives, as the app's lowered modifier lambdas cast it. */
typealias LayerScope = GraphicsLayerScope
