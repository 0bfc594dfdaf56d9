package unnamed

import com.apollographql.apollo.api.Operation

class ApolloOperationRunner(
    apolloClientProvider: ApiServiceConfig,
) {
    /**
     * Reading the lazy value here creates the client when the runner is built, not on the first
     * call.
     */
    private val apolloClient = apolloClientProvider.clientLazy.value

    fun forMutation(
        mutation: AddTravellerInputMapper2,
        responseMapper: ResponseMapper9
    ): ApolloCallBuilder {
        // The trailing 0, or 1 for queries, tells ApolloCallBuilder which kind of call it wraps.
        return ApolloCallBuilder(
            apolloClient.mutate(mutation)
                .toFlow(),
            responseMapper,
            this,
            0
        )
    }

    fun forQuery(
        query: Operation<*>,
        responseMapper: ResponseMapper9
    ): ApolloCallBuilder {
        return ApolloCallBuilder(
            apolloClient.prepareQuery(query).toFlow(),
            responseMapper,
            this,
            1
        )
    }
}
