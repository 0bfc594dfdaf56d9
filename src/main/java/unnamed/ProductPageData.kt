package unnamed

/**
 * The page data that buildSections and collectPhotoItems (PdpSectionBuilder.kt) read: every field they read is
 * the fetched product's (PdpResponse), so it is that class.
 */
typealias ProductPageData = PdpResponse
