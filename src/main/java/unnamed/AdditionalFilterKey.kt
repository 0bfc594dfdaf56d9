package unnamed

/** The key of a search additional filter (OptionAdapter reads it by rawValue, UNKNOWN__ for others): the tree's BadgeType enum, as GraphAdditionalFilter. */
typealias AdditionalFilterKey = BadgeType
