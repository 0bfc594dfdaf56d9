package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset

class TimedSuspendLambda private constructor(
    private val variant: Int,
    private val scope: u85?,
    val isLoading: ecc,
    val onLoading: MutableInteractionSource,
) : suspend (koe, Offset) -> Unit {

    constructor(scope: u85, isLoading: ecc, onLoading: MutableInteractionSource) : this(2, scope, isLoading, onLoading)

    constructor(onLoading: MutableInteractionSource, isLoading: ecc, variant: Int) : this(variant, null, isLoading, onLoading)

    override suspend fun invoke(pressScope: koe, offset: Offset) {
        // Variants 0 and 1 report press and release inline. Other variants need scope, which only
        // the three-argument constructor sets.
        if (variant == 0 || variant == 1) {
            val press = moe(offset)
            onLoading.a(press)
            pressScope.j()
            isLoading.value = false
            onLoading.a(noe(press))
        } else {
            val launchScope = scope!!
            g4i.C(launchScope, null, null, PressStartLambda(isLoading, offset, onLoading, null, 5), 3)
            // The result of j is passed to the end lambda as released.
            val released: Boolean = pressScope.j()
            g4i.C(launchScope, null, null, PressEndLambda(isLoading, released, onLoading, null), 3)
        }
    }
}
