package unnamed

/** The product title selection (text) is the one ExploreProductAttributes.Title holds. */
typealias Title = ExploreProductAttributes.Title
