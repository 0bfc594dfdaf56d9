package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Fills the screen (ModifierExtensions.fillSize as an extension). */
fun Modifier.fillSize(): Modifier = fillMaxSize()

/**
 * A full screen's modifier defaults: its content keeps clear of the system bars and cutouts
 * (chosen: not shown in the code).
 */
fun Modifier.withScreenDefaults(): Modifier = safeDrawingPadding()
