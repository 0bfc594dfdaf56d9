package unnamed

import android.animation.ValueAnimator
import android.view.View

// AnimatorUpdateHandler's kinds that no file of this version constructs (dialog fade, badge, fading drawable,
// progress holder), moved unchanged so that AnimatorUpdateHandler and ProgressArcDrawable can come in.
class AnimatorUpdateHandlerPending(private val target: Any, private val kind: Int) : android.animation.ValueAnimator.AnimatorUpdateListener {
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
        }
    }
}
