package unnamed

/** Binding 171: a data source with no dependencies. */
class StatelessFeature171
