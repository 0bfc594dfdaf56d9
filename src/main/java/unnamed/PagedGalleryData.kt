package unnamed

import java.util.ArrayList

/**
 * Items are untyped, so callers must cast each element themselves.
 */
data class PagedGalleryData(
    val items: ArrayList<*>,
    val accessibilityData: AccessibilityData
)
