// Library copy of the Zoomable library's (usuiat, net.engawapg.lib:zoomable) ZoomableNode lambdas (graphics-layer scale/translation, the mouse-wheel key-modifier test, the pointer-input launch); nothing names it, out of the build.
package unnamed

class ZoomableLambda(
    private val owner: ZoomableNode,
    private val adj: Int
) : (Any?) -> Any? {
    /**
     * adj chooses the behaviour: 0 applies layer properties, 1 tests a key event, and any other
     * value launches a coroutine.
     */
    override operator fun invoke(arg: Any?): Any? = when (adj) {
        0 -> {
            val layerScope = arg as DrawScope2
            layerScope.scale(owner.zoomState.currentScale())
            layerScope.translate(owner.zoomState.currentScale())
            layerScope.alpha((owner.zoomState.horizontalOffset.value as Number).toFloat())
            layerScope.rotation((owner.zoomState.verticalOffset.value as Number).toFloat())
            Unit
        }
        1 -> {
            val event = arg as KeyEvent
            // The key event matches only when zoom is enabled and its keyboard modifiers match.
            owner.isZoomEnabled && owner.gestureState.matchKeyboardModifiers(event.keyboardModifiers)
        }
        else -> {
            val density = arg as Density2
            launch(owner.coroutineScope, null, null, SuspendBlock(owner, density, null, 29), 3)
            Unit
        }
    }
}
