package unnamed

/** Binding 155: a source over its own state store. */
class StateFeature155(
    val store: StateStore,
)
