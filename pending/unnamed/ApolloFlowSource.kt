/*
 * Turns an Apollo query into a flow: each getFlow call executes the query built at construction
 * through apolloService with a null second argument and wraps the returned call in a ResultFlow
 * whose tag depends on variant.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A [FlowSource2] that runs an [ApolloQuery] through the [ApolloService]; [variant] selects how the result is mapped.
 */
class ApolloFlowSource : FlowSource2 {
    @JvmField
    val variant: Int

    @JvmField
    val apolloService: ApolloService

    @JvmField
    val query: ApolloQuery

    constructor(apolloService: ApolloService, request: QueryRequest) {
        variant = 1
        this.apolloService = apolloService
        query = ApolloQuery()
    }

    /**
     * Only variant 0, set by the one-argument constructor, gets tag 21; any other value, such as
     * the 1 set by the request constructor, gets 22.
     */
    override fun getFlow(): Flow<*> = when (variant) {
        0 -> {
            val call = apolloService.execute(query, null)
            ResultFlow(call, 21)
        }
        else -> {
            val call = apolloService.execute(query, null)
            ResultFlow(call, 22)
        }
    }

    constructor(apolloService: ApolloService) {
        variant = 0
        this.apolloService = apolloService
        query = ApolloQuery()
    }
}
