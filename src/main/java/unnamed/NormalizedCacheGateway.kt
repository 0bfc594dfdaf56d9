/*
 * Fetches experiment assignments for one subject through an Apollo client with a normalized cache,
 * returning failures inside an ExperimentAssignmentsResponseDto instead of throwing. The client is
 * built from the HttpConfig and cache factory on first use, and cacheReader reaches its store only
 * then. queryNetworkOnly and writeToCache ask the server with NetworkOnly; readFromCache reads the
 * same subject request from the store alone.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
// The client's store, under the name this file reads it by.
import com.apollographql.apollo.cache.normalized.apolloStore as store
// The factory chain the client's normalized cache is made from: Apollo's own factory type.
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory as Builder

class NormalizedCacheGateway(
    private val cacheDatabase: HttpConfig?,
    normalizedCacheFactory: Builder
) {
    val apolloClient by lazy {
        createClient(cacheDatabase, normalizedCacheFactory)
    }

    private val cacheReader by lazy {
        apolloClient.store
    }

    /**
     * dataOrThrow turns a response without data into an exception, so GraphQL errors reach the
     * failure DTO the same way network errors do.
     */
    suspend fun queryNetworkOnly(exposure: ExposureRequest, key: String) =
        runCatching {
            val call = apolloClient
                .query(
                    buildSubjectRequest(
                        exposure, subjectId = key
                    )
                )
            call.fetchPolicy(FetchPolicy.NetworkOnly)
            call
                .execute()
                .dataOrThrow()
                .toExperimentAssignmentsResponseDto()
        }
            .getOrElse { failure ->
                ExperimentAssignmentsResponseDto(failure = failure)
            }

    /**
     * Synchronous and network-free: a cache miss or any other read exception comes back as a
     * failure DTO.
     */
    fun readFromCache(exposure: ExposureRequest, key: String): ExperimentAssignmentsResponseDto {
        val result = runCatching {
            cacheReader
                .readOperation(
                    buildSubjectRequest(
                        exposure, subjectId = key
                    )
                )
                .toExperimentAssignmentsResponseDto()
        }.getOrElse { failure ->
            ExperimentAssignmentsResponseDto(failure = failure)
        }

        return result
    }

    /**
     * failureDiscard is set only for HTTP 4xx other than 429: a 404 gives true, while a 429, a 500
     * or a non-HTTP exception gives false.
     */
    suspend fun writeToCache(
        exposure: ExposureRequest,
        subjectId: String,
        keys: List<String>,
        exposedAt: String,
        dryRun: Boolean
    ) = runCatching {
        // Sends LogExposureQuery with the subject, keys, exposure time and dryRun flag.
        val call = apolloClient
            .query(
                LogExposureQuery(
                    experimentAssignmentsInput = exposure.buildFilter(
                        subjectId = subjectId,
                        keys = keys,
                        exposedAt = exposedAt,
                        dryRun = dryRun
                    )
                )
            )
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        val response = call.execute()

        response
            .dataOrThrow()
            .mapAssignments()
            .run {
                ExperimentAssignmentsResponseDto(
                    experimentAssignments = this
                )
            }
    }
        .getOrElse { failure ->
            ExperimentAssignmentsResponseDto(
                failureDiscard = failure is ApolloHttpException && failure.statusCode in 400..499 && failure.statusCode != 429,
                failure = failure
            )
        }
}
