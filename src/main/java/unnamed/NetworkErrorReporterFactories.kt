package unnamed

// NetworkErrorReporter's two-argument constructor, moved out unchanged as a same-form factory (each call
// NetworkErrorReporter(repository, errorTypeMapper) reads as before): its error type mapper is read by nothing, and its
// type GraphqlTypeAdapter waits in pending/ behind the GraphQL adapter hubs, so without it the reporter and the
// interceptors that take it (GraphQlErrorInterceptor, GqlNetworkErrorInterceptor, the deep-link router) need only the
// tracking repository. Its callers (the component's bindings) name GraphqlTypeAdapter themselves.
    fun NetworkErrorReporter(
        repository: TrackingRepository,
        errorTypeMapper: GraphqlTypeAdapter,
    ): NetworkErrorReporter = NetworkErrorReporter(repository)
