package unnamed

/**
 * The `... on ProductLinkOptionFilterValueWithAttraction { attraction { id name } }` fragment that
 * AttractionAdapter reads: the filter value's attraction, absent when the response has none.
 */
data class AttractionData(
    val attraction: Attraction5?,
)

/** ProductLinkFilterValue and ProductLinkOptionFilterAdapter name the same fragment these ways. */
typealias OnProductLinkOptionFilterValueWithAttraction = AttractionData
typealias ProductLinkAttraction = AttractionData
