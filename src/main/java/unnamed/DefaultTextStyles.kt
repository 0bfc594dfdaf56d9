package unnamed

import androidx.compose.material3.Typography

/**
 * The Material 3 default type scale that Typography2's base styles fall back to: the library's
 * own defaults, read from a Typography built with no arguments.
 */
val DefaultTextStyles: Typography = Typography()
