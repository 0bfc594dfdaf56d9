package unnamed

/** Binding 157: a data source with no dependencies. */
class StatelessFeature157
