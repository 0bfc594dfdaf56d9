package unnamed

import androidx.compose.ui.Modifier

/** Fills the screen (ModifierExtensions.fillSize as an extension). */
fun Modifier.fillSize(): Modifier = ModifierExtensions.fillSize(this)

/** A full screen's modifier defaults: the theme's background (screenDecoration), as the confirmation screens name it too. */
fun Modifier.withScreenDefaults(): Modifier = screenDecoration()
