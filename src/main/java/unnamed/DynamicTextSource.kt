package unnamed

/** An image loaded from a URL: the product result card and the compare table's empty image name [UrlSource2] this way. */
typealias DynamicTextSource = UrlSource2
