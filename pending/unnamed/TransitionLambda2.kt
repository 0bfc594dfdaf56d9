/*
 * Maps a PhaseSegment to an animation spec from the owner's enter or exit data. A
 * PreEnter-to-Visible segment uses the enter spec, Visible-to-PostExit uses the exit spec, and any
 * other segment or a missing spec falls back to TransitionDefaults.
 */
package unnamed

class TransitionLambda2(
    val owner: EnterExitSpecs,
    val kind: Int
) : (Any?) -> Any? {

    // Kind 0 picks the size animation spec, any other kind the offset animation spec.
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be a PhaseSegment; anything else makes the cast throw
            // ClassCastException.
            val segment = o as PhaseSegment
            val spec = when {
                segment.isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible) ->
                    owner.enter.data.sizeAnimation?.spec
                segment.isTransitioning(VisibilityPhase.Visible, VisibilityPhase.PostExit) ->
                    owner.exit.data.sizeAnimation?.spec
                else -> TransitionDefaults.sizeSpec
            }
            // Covers the case where the matched enter or exit data has no size animation.
            spec ?: TransitionDefaults.sizeSpec
        }

        else -> {
            val segment = o as PhaseSegment
            when {
                segment.isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible) ->
                    owner.enter.data.offsetAnimation?.spec ?: TransitionDefaults.offsetSpec
                segment.isTransitioning(VisibilityPhase.Visible, VisibilityPhase.PostExit) ->
                    owner.exit.data.offsetAnimation?.spec ?: TransitionDefaults.offsetSpec
                else -> TransitionDefaults.offsetSpec
            }
        }
    }
}
