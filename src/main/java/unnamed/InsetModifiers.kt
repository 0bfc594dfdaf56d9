package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

// The lowered Compose code's names for Compose's window-insets padding modifiers.
object InsetModifiers {
    @JvmStatic fun navigationBarsPadding(modifier: Modifier?): Modifier = modifier!!.navigationBarsPadding()
    @JvmStatic fun statusBarsPadding(modifier: Modifier?): Modifier = modifier!!.statusBarsPadding()
    /** Padding by the safe drawing area (system bars, cutout, keyboard). */
    @JvmStatic fun safePadding(modifier: Modifier?): Modifier = modifier!!.safeDrawingPadding()
    /** The profile editors' screen padding: the safe drawing area, as safePadding. */
    @JvmStatic fun applyInsets(modifier: Modifier?): Modifier = modifier!!.safeDrawingPadding()
    @JvmStatic fun insetPadding(modifier: Modifier?, insets: WindowInsets): Modifier = modifier!!.windowInsetsPadding(insets)
}
