package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// Keeps the decompiled call form: the app's lowered graphicsLayer blocks set GraphicsLayerScope's
// Kotlin properties through their JVM setter names, which Kotlin source cannot call. These set the
// properties.

/** Sets [GraphicsLayerScope.scaleX]. */
fun GraphicsLayerScope.setScaleX(scaleX: Float) {
    this.scaleX = scaleX
}

/** Sets [GraphicsLayerScope.scaleY]. */
fun GraphicsLayerScope.setScaleY(scaleY: Float) {
    this.scaleY = scaleY
}

/** Sets [GraphicsLayerScope.alpha]. */
fun GraphicsLayerScope.setAlpha(alpha: Float) {
    this.alpha = alpha
}

/** Sets [GraphicsLayerScope.transformOrigin]. */
fun GraphicsLayerScope.setTransformOrigin(transformOrigin: TransformOrigin) {
    this.transformOrigin = transformOrigin
}
