// Library copy of the Zoomable library's (usuiat, net.engawapg.lib:zoomable) ZoomableNode gesture callbacks (apply a pan/zoom on the node's scope; decide whether a pan or zoom is consumed at the offset bounds); nothing names it, out of the build.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Two callbacks share this class, picked by kind: 0 takes (zoom, pan) and applies them, any other
 * value takes (pan, zoom) and answers whether the gesture is consumed.
 */
class ZoomGestureLambda(private val zoomState: ZoomableNode, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        return when (kind) {
            0 -> {
                val zoom = first as Float
                val pan = second as Offset
                // The gesture is applied in a coroutine on the node's scope, so this returns Unit
                // at once, before the state has changed.
                zoomState.coroutineScope.launch {
                    zoomState.zoomState.applyGesture(pan, zoom, Offset.Unspecified)
                }
                Unit
            }
            else -> {
                val pan = first as Offset
                val zoom = second as Float
                var canConsume = false
                // With zoom disabled the answer is always false.
                if (zoomState.isZoomEnabled) {
                    val cached = zoomState.cachedCanConsume
                    val consume: Boolean
                    // A stored answer is reused while it is non-null, so later events of the same
                    // gesture get the same answer without recomputing it.
                    if (cached != null) {
                        consume = cached
                    } else {
                        // Any pinch (zoom not 1) is consumed; a plain pan at scale 1 is not.
                        consume = if (zoom == 1.0f) {
                            if (zoomState.zoomState.scale != 1.0f) {
                                // With NotZoomed propagation every pan on a zoomed image is
                                // consumed.
                                if (zoomState.propagation == GesturePropagation.NotZoomed) {
                                    true
                                } else {
                                    val state = zoomState.zoomState
                                    val offsetY = state.offsetY
                                    val offsetX = state.offsetX
                                    // A mostly horizontal or mostly vertical pan is not consumed once the offset sits at its bound
                                    val ratio = abs(pan.x) / abs(pan.y)
                                    // Example: pan (-12, 2) gives ratio 6, so it counts as
                                    // horizontal; with offsetX already at lowerBound it is not
                                    // consumed.
                                    if (ratio > 3.0f) {
                                        var horizontal = !(pan.x < 0.0f && offsetX.value == offsetX.lowerBound)
                                        if (pan.x > 0.0f && offsetX.value == offsetX.upperBound) {
                                            horizontal = false
                                        }
                                        horizontal
                                    } else if (!(ratio < 0.33)) {
                                        true
                                    } else {
                                        var vertical = !(pan.y < 0.0f) || offsetY.value != offsetY.lowerBound
                                        if (pan.y > 0.0f && offsetY.value == offsetY.upperBound) {
                                            vertical = false
                                        }
                                        vertical
                                    }
                                }
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                        zoomState.cachedCanConsume = consume
                    }
                    if (consume) {
                        canConsume = true
                    }
                }
                canConsume
            }
        }
    }
}
