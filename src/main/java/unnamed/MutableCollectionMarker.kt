package unnamed

/**
 * Marker interface that MutableListWrapper extends; it declares no members.
 */
interface MutableCollectionMarker
