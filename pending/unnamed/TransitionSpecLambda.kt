/*
 * Supplies animation specs and target values for the fade and scale parts of an enter/exit
 * transition, with variant choosing which one. Variant 0 gives the fade spec, 1 the alpha target,
 * 2 the scale spec, and any other value the scale target. Specs come from enterOwner for the
 * PreEnter-to-Visible segment and from exitOwner for Visible-to-PostExit.
 * AnimationSpecs.floatSpring is used instead when that side has no fade or scale, or when the
 * segment is neither of these.
 */
package unnamed

public class TransitionSpecLambda(
    public val enterOwner: InitialTransition,
    public val exitOwner: ScaffoldColors,
    public val variant: Int
) : (Any?) -> Any? {
    public override fun invoke(animate: Any?): Any? {
        when (this.variant) {
            0 -> {
                val segment = animate as StateSegment
                return if (segment.matchesPair(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
                    this.enterOwner.data.fade?.animationSpec ?: AnimationSpecs.floatSpring
                } else if (segment.matchesPair(EnterExitPhase.Visible, EnterExitPhase.PostExit)) {
                    this.exitOwner.data.fade?.animationSpec ?: AnimationSpecs.floatSpring
                } else {
                    AnimationSpecs.floatSpring
                }
            }
            // Visible is fully opaque, and each hidden phase uses its side's fade alpha, or 1.0
            // when there is no fade, so no alpha change happens.
            1 -> return when (animate as EnterExitPhase) {
                EnterExitPhase.Visible -> 1.0f
                EnterExitPhase.PreEnter -> this.enterOwner.data.fade?.alpha ?: 1.0f
                EnterExitPhase.PostExit -> this.exitOwner.data.fade?.alpha ?: 1.0f
            }
            2 -> {
                val segment = animate as StateSegment
                return if (segment.matchesPair(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
                    this.enterOwner.data.scale?.animationSpec ?: AnimationSpecs.floatSpring
                } else if (segment.matchesPair(EnterExitPhase.Visible, EnterExitPhase.PostExit)) {
                    this.exitOwner.data.scale?.animationSpec ?: AnimationSpecs.floatSpring
                } else {
                    AnimationSpecs.floatSpring
                }
            }
            else -> return when (animate as EnterExitPhase) {
                EnterExitPhase.Visible -> 1.0f
                // Only the presence of a scale matters: PreEnter with an enter scale gives 0.92,
                // and without one it gives 1.0.
                EnterExitPhase.PreEnter -> if (this.enterOwner.data.scale != null) 0.92f else 1.0f
                EnterExitPhase.PostExit -> if (this.exitOwner.data.scale != null) 0.92f else 1.0f
            }
        }
    }
}
