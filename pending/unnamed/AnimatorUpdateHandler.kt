package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.sin

class AnimatorUpdateHandler(private val target: Any, private val kind: Int) : android.animation.ValueAnimator.AnimatorUpdateListener {
    // The view is not used; this constructor always selects the parent invalidation branch.
    constructor(session: SessionHelper, view: View) : this(session, 3)

    override fun onAnimationUpdate(animator: android.animation.ValueAnimator) {
        when (kind) {
            0 -> {
                val provider = target as DialogActionProvider
                val value = animator.animatedValue as Float
                provider.view.setAlpha(value)
            }
            1 -> {
                val drawable = target as AnimatedBadgeDrawable
                val state = drawable.eventState
                if ((state ?: EventDefaults.DEFAULT) == Events.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val callback = drawable.callback
                    if (callback != null) {
                        callback.notifyChanged(drawable.provider.get())
                    }
                }
            }
            2 -> {
                val fading = target as FadingDrawable
                val f = animator.animatedValue as Float
                fading.paint.setAlpha((255.0f * f).toInt())
                fading.alpha = f
            }
            3 -> {
                val holder = (target as SessionHelper).delegate as ProgressHolder
                (holder.container.parent as android.view.View).invalidate()
            }
            else -> {
                val arc = target as ProgressArcDrawable
                val f = animator.animatedValue as Float
                val f1 = 360f * f
                val h: Float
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
                arc.startAngle = (h + f1) % 360f
                val f2 = sin(f * 3.141592653589793).toFloat()
                arc.sweepAngle =
                    if (arc.drawEnabled) Math.max(18.0f, f2 * 324.0f)
                    else Math.min(-18.0f, -f2 * 324.0f)
                arc.invalidateSelf()
            }
        }
    }
}
