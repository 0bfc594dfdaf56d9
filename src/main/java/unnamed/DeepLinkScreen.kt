package unnamed

/** The remote deep-link mapper's name for the screen a link opens. */
typealias DeepLinkScreen = DeeplinkScreen

/**
 * The name a deep-link config uses for the screen: the entry's own name, as the bundled config
 * writes it ("ProductDetails").
 */
val DeeplinkScreen.screenName: String
    get() = name
