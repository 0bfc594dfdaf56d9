package unnamed

/** Binding 125: a data source over the service holder (context, locale, tracking, dispatchers, GraphQL dependencies). */
class QueryFeature125(
    val services: ServiceHolder,
)
