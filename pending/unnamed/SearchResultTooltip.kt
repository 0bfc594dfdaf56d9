package unnamed

/** Sent when the reviews search result count's tooltip is tapped (ReviewListViewModel). */
data object SearchResultTooltip : ReviewAction()
