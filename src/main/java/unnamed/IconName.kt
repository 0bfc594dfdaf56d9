package unnamed

/** The icon an action button shows: the icon-button icons under another name. */
typealias IconName = NavIconType
