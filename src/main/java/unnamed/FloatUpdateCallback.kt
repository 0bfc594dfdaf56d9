package unnamed

import kotlin.jvm.internal.Ref

/**
 * Update callback that consumes the change and then stores the float value in [target];
 * every kind behaves the same.
 */
class FloatUpdateCallback(
    @JvmField val target: Ref.FloatRef,
    @JvmField val kind: Int,
) : Function2<Animator2, Float, Unit> {
    override fun invoke(
        animator: Animator2,
        value: Float,
    ) {
        when (kind) {
            0 -> {
                // Both branches consume the change before writing target, so a new kind should
                // keep that order.
                animator.consume()
                target.element = value
            }
            else -> {
                animator.consume()
                target.element = value
            }
        }
    }
}
