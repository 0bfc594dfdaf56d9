package unnamed

/** The share events name the share method [ShareApp] this way. */
typealias ShareText = ShareApp
