package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A whole screen's content (CartFragment, AddToCartConfirmationFragment): it fills the screen. */
fun Modifier.withSize(): Modifier = fillMaxSize()

// withScreenInsets(), which CartFragment and LoginFragment also use, stands in ScreenInsetsModifiers.kt.
