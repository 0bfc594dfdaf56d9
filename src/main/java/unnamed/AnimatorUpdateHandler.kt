/*
 * Animates a ProgressArcDrawable from a ValueAnimator's float value: each frame sets its rotation,
 * start angle and sweep, then invalidates it. Values below 0.5 give a positive sweep, the rest a
 * negative one.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.sin

class AnimatorUpdateHandler(private val target: Any, private val kind: Int) : android.animation.ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: android.animation.ValueAnimator) {
        when (kind) {
            // Kinds 0 to 3 (and the SessionHelper constructor) are in AnimatorUpdateHandlerPending.kt: no file of this version constructs them.
            0, 1, 2, 3 -> error("AnimatorUpdateHandler kind $kind is in AnimatorUpdateHandlerPending.kt")
            else -> {
                val arc = target as ProgressArcDrawable
                val f = animator.animatedValue as Float
                val f1 = 360f * f
                val h: Float
                // drawEnabled records which half the previous frame was in, so rotation shifts
                // only on the frame that crosses 0.5.
                if (f < 0.5f) {
                    if (!arc.drawEnabled) {
                        arc.rotation = arc.startAngle - 18.0f
                    }
                    arc.drawEnabled = true
                    h = arc.rotation
                } else {
                    if (arc.drawEnabled) {
                        arc.rotation -= 36.0f
                    }
                    arc.drawEnabled = false
                    h = arc.rotation
                }
                // Wrapped with %, which keeps a negative sum negative.
                arc.startAngle = (h + f1) % 360f
                // Sweep is 324·sin(πf), held at least 18 degrees either way: f = 0.25 gives about
                // 229, f = 0.75 about -229.
                val f2 = sin(f * 3.141592653589793).toFloat()
                arc.sweepAngle =
                    if (arc.drawEnabled) Math.max(18.0f, f2 * 324.0f)
                    else Math.min(-18.0f, -f2 * 324.0f)
                arc.invalidateSelf()
            }
        }
    }
}
