package unnamed

/** [ActionIcon]'s name for the icon-button icons. */
typealias ActionIconType = NavIconType
