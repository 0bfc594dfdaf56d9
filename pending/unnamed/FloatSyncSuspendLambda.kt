package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.material3.SliderState

/**
 * Animates the loader toward the target's anchor position; a target with no position (NaN) is
 * ignored.
 */
internal fun syncFloatValue(
    loader: SliderState,
    minValue: Float
): suspend CoroutineScopeWrapper.(DraggableAnchors, Any?) -> Unit = { anchors, target ->
    val targetValue = anchors.positionOf(target)
    if (!targetValue.isNaN()) {
        // Animation starts from the current offset, or from zero while it is still unknown.
        val ref = Ref.FloatRef()
        val start = if (loader.offset.isNaN()) 0.0f else loader.offset
        ref.element = start
        // Throws ClassCastException unless the spec provider is an AnimationSpecHolder.
        val animationSpec = (loader.animationSettings.specProvider as AnimationSpecHolder).animationSpec
        animateFloat(start, targetValue, minValue, animationSpec, SlotId(this, ref, 0))
    }
}
