package unnamed

/** The icon-button sizes under the name the search bar's clear button uses. */
typealias IconButtonSize = ActionIconSize
