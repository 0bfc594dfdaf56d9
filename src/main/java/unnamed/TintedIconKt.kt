/*
 * Draws a clickable icon button that centers its content, uses the Button role, and grows to the
 * minimum interactive size. Its unbounded ripple has a radius of IconSize, and content alpha drops
 * to the disabled level when it is disabled.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * 24 dp is the radius of the ripple below, not the size of the box.
 */
val IconSize = 24.dp

@Composable
public fun TintedIcon(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit
) {
  Box(
    modifier = modifier
      .minimumInteractiveComponentSize()
      .clickable(
        interactionSource = null,
        indication = ripple(bounded = false, radius = IconSize),
        enabled = enabled,
        role = Role.Button,
        onClick = onClick
      ),
    contentAlignment = Alignment.Center
  ) {
    // Disabled content is drawn with the disabled content alpha
    val alpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    // Content that reads LocalContentAlpha, such as a Material Icon, picks up this alpha.
    CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
  }
}
