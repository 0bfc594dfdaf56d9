/*
 * Captures the arguments of a LottieAnimation call so that, when invoked as a two-argument
 * composable lambda, it calls LottieAnimation again with the same stored values.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ConnectionLambda7(
    private val parent: AnimationComposition,
    private val state: Modifier,
    private val requestId: Int,
    theme: Theme,
    private val scope: Insets2,
    events: Events,
    extra: Int,
    private val flags: Int,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Restarts the animation content with the captured arguments and updated change flags.
    override fun invoke(composer: Composer, changed: Int) {
        // Both change-flag arguments come from updateChangedFlags, one applied to a fixed value
        // and one to the captured flags.
        LottieAnimation(
            parent,
            state,
            requestId,
            scope,
            composer,
            updateChangedFlags(1572865),
            updateChangedFlags(flags),
            mode
        )
    }
}
