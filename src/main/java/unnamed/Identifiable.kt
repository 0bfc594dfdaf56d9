package unnamed

/**
 * Marker interface of CompositeSource; it declares no members.
 */
interface Identifiable
