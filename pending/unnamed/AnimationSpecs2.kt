/*
 * Picks an animation spec for a dimension change from the kinds of the target and source specs,
 * then animates to the new value, or snaps to it when no spec applies.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension

object AnimationSpecs2 {
    val defaultSpring = FetchPolicy(120, EmptyCollections.linearEasing)
    val slowSpring = FetchPolicy(150, CubicEasing(0.4f, 0.0f, 0.6f, 1.0f))
    val defaultTween = FetchPolicy(120, CubicEasing(0.4f, 0.0f, 0.6f, 1.0f))
    suspend fun animateDimension(animatable: Animatable3, what: Float, from: AnimationSpec2?, to: AnimationSpec2?) {
        // `to` decides the spec whenever it is present; `from` is only looked at otherwise
        val spec =
            when {
                // A target of any other kind yields null, so the value snaps even when `from`
                // would have matched.
                to != null ->
                    if (to is CompactSize || to is DragAddedEvent ||
                        to is LinearSpec || to is EaseSpec) defaultSpring else null
                from is CompactSize || from is DragAddedEvent -> slowSpring
                from is LinearSpec -> defaultTween
                from is EaseSpec -> slowSpring
                else -> null
            }
        // The float is wrapped as a Dp before it is handed on.
        if (spec != null) animatable.animate(Dimension(what), spec) else animatable.snapTo(Dimension(what))
    }
}
