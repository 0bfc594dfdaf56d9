/*
 * Wraps one composable lambda with two invoke overloads. The ValueSupplier overload calls the
 * content directly. The PaddingValues overload calls it directly for kind 2; for any other kind it
 * puts the content in a top-start Box that fills the maximum size and is inset by the padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment

internal class AnimatedVisibilityContent(
    private val content: @Composable () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: ValueSupplier) {
        content()
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        if (kind == 2) {
            content()
        } else {
            Box(
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart,
                modifier = ModifierChains.withSizeE(
                    ModifierFactory.fillMaxSize(Modifier, 1.0f).padding(paddingValues)
                ),
                content = { content() }
            )
        }
    }
}
