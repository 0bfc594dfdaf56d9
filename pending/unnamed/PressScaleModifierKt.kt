/*
 * Adds a press-to-scale behaviour to any modifier; all callers share one file-level animation
 * spec, and pressing shrinks content to 98%.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.currentComposer

private val pressAnimationSpec = AnimationFactory.tweenSpec()

fun Modifier.scaleOnPress(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
): Modifier = composed {
    PressScaleModifier(
        scale = 0.98f,
        animationSpec = pressAnimationSpec,
        onClick = onClick,
        onLongClick = onLongClick
    ).invoke(this, currentComposer, 0)
}
