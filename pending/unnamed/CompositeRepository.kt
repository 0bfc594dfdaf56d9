package unnamed

/** A repository over a source and the store or provider that goes with it. */
class CompositeRepository(val source: Any, val store: Any)
