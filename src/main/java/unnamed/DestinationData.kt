package unnamed

/**
 * The `... on ProductLinkOptionFilterValueWithDestination { destination { ... } }` fragment that
 * DestinationAdapter2 reads: the filter value's destination, absent when the response has none.
 */
data class DestinationData(
    val destination: NamedRef?,
)

/** The `{ canonicalName id name }` destination NamedRefAdapter reads. */
typealias NamedRef = DestinationRef

/** ProductLinkFilterValue and ProductLinkOptionFilterAdapter name the same fragment these ways. */
typealias OnProductLinkOptionFilterValueWithDestination = DestinationData
typealias ProductLinkDestination = DestinationData
