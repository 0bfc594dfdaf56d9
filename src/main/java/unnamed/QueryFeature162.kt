package unnamed

/** Binding 162: a GraphQL data source over the consent use case. */
class QueryFeature162(
    val consent: ConsentUseCase,
)
