package unnamed

/** Binding 161: a data source with no dependencies. */
class StatelessFeature161
