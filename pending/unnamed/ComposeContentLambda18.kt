/*
 * Captures every argument of an animated-visibility call and, when Compose invokes it with a
 * Composer, calls one of two BookingUiUtils functions again with those arguments so the call can
 * restart on recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class ComposeContentLambda18(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val label: String,
    private val content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the wrapped call with the same arguments; variant selects which one
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored and changed or 1 sets the lowest changed bit before
        // updateChangedFlags; any variant other than 0 needs content to be a ComposableLambda, or
        // the cast throws ClassCastException.
        when (variant) {
            0 -> BookingUiUtils.AnimatedVisibility(
                visible, modifier, enter, exit, label, content,
                composer, updateChangedFlags(changed or 1), default
            )
            else -> BookingUiUtils.AnimatedVisibilityLambda(
                visible, modifier, enter, exit, label, content as ComposableLambda,
                composer, updateChangedFlags(changed or 1), default
            )
        }
    }
}
