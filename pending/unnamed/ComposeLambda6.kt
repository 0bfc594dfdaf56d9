/*
 * Re-runs LottieAnimationContent with the six captured values when Compose calls it with a new
 * composer. The second argument is read as a number and then ignored, and both flag words go
 * through updateChangedFlags first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
class ComposeLambda6(
    val viewModel: AnimationComposition,
    val content: Function0<Unit>,
    val style: Modifier,
    val theme: Theme,
    val insets: Insets2,
    val events: Events,
    val flags: Int,
    val changed: Int,
    val switchId: Int
) : Function2<Any, Any?, Unit> {
    override fun invoke(p1: Any, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only flags gets its lowest bit set here; changed passes through without change.
        val i = updateChangedFlags(flags or 1)
        val i2 = updateChangedFlags(changed)
        LottieAnimationContent(
            viewModel,
            content,
            style,
            theme,
            insets,
            events,
            composer,
            i,
            i2
        )
    }
}
