package unnamed

/** The colour a list item's highlighted text part is drawn in (HighlightTextData), a ColorValue like ListItemData's other colours. */
typealias HighlightColor = ColorValue
