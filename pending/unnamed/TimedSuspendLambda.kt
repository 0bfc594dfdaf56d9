/*
 * A suspending press handler with two paths, chosen by variant. Variants 0 and 1 run inline: they
 * emit a press interaction, wait on the press scope, clear isLoading and emit the matching end
 * interaction. Any other variant launches the start and end work as separate coroutines in the
 * stored scope, around the wait.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TimedSuspendLambda private constructor(
    private val variant: Int,
    private val scope: CoroutineScope?,
    val isLoading: MutableState<Any?>,
    val onLoading: MutableInteractionSource,
) : suspend (koe, Offset) -> Unit {

    /**
     * Only this constructor supplies a scope, and it fixes variant at 2.
     */
    constructor(scope: CoroutineScope, isLoading: MutableState<Any?>, onLoading: MutableInteractionSource) : this(2, scope, isLoading, onLoading)

    constructor(onLoading: MutableInteractionSource, isLoading: MutableState<Any?>, variant: Int) : this(variant, null, isLoading, onLoading)

    override suspend fun invoke(pressScope: koe, offset: Offset) {
        if (variant == 0 || variant == 1) {
            val press = moe(offset)
            onLoading.a(press)
            // The release interaction is emitted only after this call returns.
            pressScope.j()
            isLoading.value = false
            onLoading.a(noe(press))
        } else {
            val launchScope = scope!!
            CoroutineLauncher.launch(launchScope, null, null, PressStartLambda(isLoading, offset, onLoading, null, 5), 3)
            // The value from the wait is passed on to the end coroutine.
            val released: Boolean = pressScope.j()
            CoroutineLauncher.launch(launchScope, null, null, PressEndLambda(isLoading, released, onLoading, null), 3)
        }
    }
}
