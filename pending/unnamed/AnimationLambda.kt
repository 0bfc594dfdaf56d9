/*
 * Packs three unrelated callbacks into one Function1 chosen by kind: 0 draws a shifted, rotated
 * shape over the content, 1 feeds an animation's progress into a scroll handler up to a limit, and
 * any other value advances a ZeroAnimator by one frame and reports the change. Each branch reads
 * amount in its own way and casts first and second to its own types, so those objects must match
 * the kind given at construction.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class AnimationLambda(
    @JvmField val amount: Float,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the frame-callback variant (kind 2), so first is the animator and second the listener
     * that receives each frame's value change.
     */
    constructor(animator: ZeroAnimator, amount: Float, onChange: Function1<*, *>) : this(amount, animator, onChange, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val amount = this.amount
                val shape = first as DrawShape
                val paint = second as DrawPaint
                val scope = p1 as ContentDrawingScope
                scope.drawContent()
                val context = scope.drawContext()
                val size = context.size
                // This save pairs with the restoreAndSet call in the finally block, which runs
                // even if drawing the shape throws.
                context.canvas().save()
                try {
                    val transform = context.transform()
                    transform.translate(amount, 0.0f)
                    transform.rotate(45.0f, 0L)
                    scope.draw(shape, paint)
                } finally {
                    StaticHelpers.restoreAndSet(context, size)
                }
                return Unit
            }
            1 -> {
                val consumed = first as Ref.FloatRef
                val handler = second as ScrollHandler
                val progress = p1 as AnimationProgress
                val amount = this.amount
                var target = 0.0f
                // amount is the scroll limit: a positive one caps the animated value, a negative
                // one floors it, and zero leaves target at 0. Example: amount 100 and value 120
                // give target 100.
                if (amount > 0.0f) {
                    target = ((progress.valueState as MutableStateHolder).value as Number).toFloat().coerceAtMost(amount)
                } else if (amount < 0.0f) {
                    target = ((progress.valueState as MutableStateHolder).value as Number).toFloat().coerceAtLeast(amount)
                }
                val deltaX = target - consumed.element
                // Cancels when the handler used less than it was asked to or the limit clipped the
                // value; with 80 already consumed in the example above, deltaX is 20 and the
                // clipped target stops the animation.
                if (deltaX != handler.scrollBy(deltaX) || target != ((progress.valueState as MutableStateHolder).value as Number).toFloat()) {
                    progress.cancelAnimation()
                }
                consumed.element += deltaX
                return Unit
            }
            else -> {
                val animator = first as ZeroAnimator
                val onChange = second as (Float) -> Any?
                val frameTimeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame has run yet, so the first frame measures zero
                // elapsed time.
                if (animator.lastFrameTimeNanos == Long.MIN_VALUE) {
                    animator.lastFrameTimeNanos = frameTimeNanos
                }
                val currentValue = animator.value
                val initial = SingleValueVector(currentValue)
                val amount = this.amount
                val target = ZeroAnimator.targetVector
                // A zero scale means playing the whole animation at once
                val playTimeNanos = if (amount == 0.0f) {
                    animator.animationSpec.durationNanos(SingleValueVector(currentValue), target, animator.velocity)
                } else {
                    ((frameTimeNanos - animator.lastFrameTimeNanos) / amount).roundToLong()
                }
                // Value and velocity are computed from the current value toward targetVector, and
                // lastFrameTimeNanos is reset below, so each frame starts over from where the last
                // one ended.
                val newValue = (animator.animationSpec.valueFromNanos(playTimeNanos, initial, target, animator.velocity) as SingleValueVector).value
                animator.velocity = animator.animationSpec.velocityFromNanos(playTimeNanos, initial, target, animator.velocity) as SingleValueVector
                animator.lastFrameTimeNanos = frameTimeNanos
                // The listener gets old minus new value, so it learns how far the value moved this
                // frame, not the value itself.
                val delta = animator.value - newValue
                animator.value = newValue
                onChange.invoke(delta)
                return Unit
            }
        }
    }
}
