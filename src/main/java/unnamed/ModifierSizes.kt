package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose's size modifiers as the lowered code calls them, statically. */
object ModifierSizes {
    /** [modifier] sized [size] dp each way (a spacer's gap; the theme's spacing values are plain dp numbers). */
    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
