// Library copy of Compose UI's VectorComponent lambdas (kind 0: invalidate callback; else: draws the vector root scaled by scaleX/scaleY); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda

class ViewportTransformCallback(
    private val owner: ViewportLayer,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Marks the layer invalidated before onInvalidate runs, so the callback sees the
                // flag already set.
                owner.invalidated = true
                owner.onInvalidate.invoke()
                return Unit
            }
            else -> {
                val receiver = p1 as DrawScope
                val circleColor = owner.drawBlock
                val float = owner.scaleX
                val float2 = owner.scaleY
                val drawContext = receiver.getDrawContext()
                val size = drawContext.getSize_NH_jbRc()
                val canvas = drawContext.getCanvas()
                // The scale must be undone after drawing; the finally block restores the canvas
                // and size even if draw throws.
                canvas.save()
                try {
                    // Scales by scaleX and scaleY around pivot 0L.
                    drawContext.getTransform().scale(float, float2, 0L)
                    circleColor.draw(receiver)
                    return Unit
                } finally {
                    StaticHelpers.restoreAndSet(drawContext, size)
                }
            }
        }
    }
}
