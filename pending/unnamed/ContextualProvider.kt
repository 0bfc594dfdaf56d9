package unnamed

/** Provides values from a source (a context, a DAO) with the helper it needs. */
class ContextualProvider(val source: Any, val helper: Any)
