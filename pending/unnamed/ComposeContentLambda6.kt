/*
 * Wraps content in a Box drawn by StyledModifierLambda(containerStyle, 8) and shows it through
 * ContentWithTextStyle with the given color and style.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * remember keys on containerStyle alone, so the draw lambda is rebuilt only when it changes.
 */
@Composable
internal fun ComposeContentLambda6(
    containerStyle: StateValue,
    containerColor: Long,
    style: IconSpec,
    content: @Composable () -> Unit
) = Box(
    Modifier.withOnDraw(
        onDraw = remember(containerStyle) { StyledModifierLambda(containerStyle, 8) }
    )
) { ContentWithTextStyle(containerColor, style, content) }
