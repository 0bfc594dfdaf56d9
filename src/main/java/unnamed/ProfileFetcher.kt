package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The profile's network call of UserProfileRepository.fetchProfile: runs the profile query through
 * the runner, each response passing the profile error mapper first (a rejected response ends the
 * flow with its UserProfileException), and hands each on as the ProfileResponse it maps to
 * (ResponseMapper5 kind 2), which is what the profile cache keeps. [loadRequest] is the request's
 * params, which the cache keys the answer under.
 */
class ProfileFetcher(
    private val apolloOperationRunner: ApolloOperationRunner,
    private val errorMapper: UserProfileErrorMapper,
    val loadRequest: Any?,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        // All three parts are asked for, as the mapped User carries the hometown, the CRM
        // subscription and the credits summary (chosen: not shown in the code).
        val query = ProfileQuery(includeHometown = true, includeCredits = true, includeSubscribeTo = true)
        apolloOperationRunner.execute(query, errorMapper).collect(ResponseMapper5(this, 2))
    }
}
