package unnamed

/** Binding 114: the Apollo client, the GraphQL error mapper and the cache-backed holder its queries use. */
class ApolloQueryRepository(
    val apolloService: ApolloOperationRunner,
    val errorMapper: GraphQLErrorMapper,
    val cache: MultiRoleHolder,
)
