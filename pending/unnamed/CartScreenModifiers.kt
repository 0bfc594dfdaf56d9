package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** A whole screen's content (CartFragment, AddToCartConfirmationFragment): it fills the screen. */
fun Modifier.withSize(): Modifier = fillMaxSize()

/**
 * Keeps a screen's content clear of the system bars and cut-outs (CartFragment, LoginFragment).
 * chosen: not shown in the code (the safe-drawing insets)
 */
fun Modifier.withScreenInsets(): Modifier = safeDrawingPadding()
