package unnamed

/**
 * Marker interface of the sources (CombinedSource, CompositeSource); it declares no members.
 */
interface Describable
