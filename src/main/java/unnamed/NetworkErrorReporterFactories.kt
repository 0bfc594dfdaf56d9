package unnamed

// NetworkErrorReporter's two-argument constructor, as a same-form factory (each call
// NetworkErrorReporter(repository, errorTypeMapper)): its error type mapper is read by nothing. Its callers (the
// component's bindings) name GraphqlTypeAdapter themselves.
    fun NetworkErrorReporter(
        repository: TrackingRepository,
        errorTypeMapper: GraphqlTypeAdapter,
    ): NetworkErrorReporter = NetworkErrorReporter(repository)
