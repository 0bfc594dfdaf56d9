package unnamed

import androidx.compose.ui.Modifier

/** Fills the screen (ModifierExtensions.fillSize as an extension). */
fun Modifier.fillSize(): Modifier = ModifierExtensions.fillSize(this)

/** A full screen's modifier defaults: the same as applyScreenDefaults, which the profile screen calls. */
fun Modifier.withScreenDefaults(): Modifier = applyScreenDefaults()
