package unnamed

/** Binding 131: a data source with no dependencies. */
class StatelessFeature131
