package unnamed

/** An image loaded from a URL: the card, header and placeholder images name [UrlSource2] this way. */
typealias UrlImageSource = UrlSource2
