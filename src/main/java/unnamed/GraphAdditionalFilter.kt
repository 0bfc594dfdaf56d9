package unnamed

/** The schema's additional-filter key as ResponseMapper8 kind 18 names it: the backend's BadgeType. */
typealias GraphAdditionalFilter = BadgeType

/** The app's additional-filter type as ResponseMapper8 kind 18 names it: AdditionalFilterValue.key's ProductBadge. */
typealias AdditionalFilterType = ProductBadge
