package unnamed

/** Binding 142: a data source with no dependencies. */
class StatelessFeature142
