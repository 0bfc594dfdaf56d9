/*
 * Holds an overscroll glow color with a fixed default and draw padding, zero unless given.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

public data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues()
)
