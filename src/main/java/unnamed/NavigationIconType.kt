package unnamed

/** The debug panel's name for the icon-button icons. */
typealias NavigationIconType = NavIconType
