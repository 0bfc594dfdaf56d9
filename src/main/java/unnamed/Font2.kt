package unnamed

import androidx.compose.ui.text.font.ResourceFont

/**
 * The app's resource fonts are Compose's ResourceFont (a font resource id plus its variation
 * settings); the typeface loader and the font cache key name it Font2.
 */
typealias Font2 = ResourceFont
