package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * ApolloOperationRunner.execute for the repositories that hand a [ResponseMapper9]
 * (UserProfileRepository.updateUser): each response goes through it, and a response it rejects
 * ends the flow with the mapper's exception.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> ApolloOperationRunner.execute(
    operation: Operation<D>,
    responseMapper: ResponseMapper9,
): Flow<ApolloResponse<D>> =
    query(operation, null).map { responseMapper.mapResponse(it).getOrThrow() as ApolloResponse<D> }
