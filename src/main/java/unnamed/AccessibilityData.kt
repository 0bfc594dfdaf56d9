package unnamed

/**
 * What a screen reader says for the product page's photo gallery (PagedGalleryData): the product's title.
 * Nothing reads it yet. chosen: not shown in the code
 */
data class AccessibilityData(val contentDescription: String)
