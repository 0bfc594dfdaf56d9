package unnamed

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/**
 * What ApolloOperationRunner.forMutation/forQuery hand back: the operation's response flow, the
 * mapper its responses go through, the runner that made it and the call kind (0 mutation, 1 query).
 */
class ApolloCallBuilder(
    val responses: Flow<ApolloResponse<*>>,
    val responseMapper: ResponseMapper9,
    val runner: ApolloOperationRunner,
    val kind: Int,
)
