package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * The experiments' Apollo client (NormalizedCacheGateway builds it on first use): it posts to the
 * stream settings' server with their request headers, and keeps answers in [normalizedCacheFactory]'s
 * chain. Without settings no server is known, and Apollo's build refuses the client.
 */
internal fun createClient(config: HttpConfig?, normalizedCacheFactory: NormalizedCacheFactory): ApolloClient {
    val builder = ApolloClient.Builder()
    if (config != null) {
        builder.serverUrl(config.environment.server.baseUrl)
        builder.okHttpClient(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(config.headers)).build())
    }
    return builder.normalizedCache(normalizedCacheFactory).build()
}

/**
 * The logExposure answer as the gateway returns it: the assignments of its EppoAssignmentsResult
 * fragment, in the order the server gave them. A null assignExperiments gives no assignments
 * (chosen: not shown in the code).
 */
internal fun LogExposureQuery.Data.mapAssignments(): EppoAssignmentsResponse =
    EppoAssignmentsResponse(assignExperiments?.eppoAssignmentsResult?.assignments.orEmpty().map { it as Assignment })

/**
 * The assignExperiments answer as the gateway returns it: the Eppo assignments (as [mapAssignments]
 * reads them) and, as the fallback, the vela assignments: each experiment's variant ("Variant X" is
 * the entry VariantX, any other name Control; an unallocated result is Control with its reason) and
 * each feature's evaluation as a boolean flag.
 */
internal fun ExperimentsData.toExperimentAssignmentsResponseDto(): ExperimentAssignmentsResponseDto {
    val eppo = EppoAssignmentsResponse(assignExperiments?.eppoAssignmentsResult?.assignments.orEmpty().map { it as Assignment })
    val vela = retrieveVelaAssignments ?: return ExperimentAssignmentsResponseDto(experimentAssignments = eppo)
    val flagValues = vela.experimentAssignments.orEmpty().filterIsInstance<ExperimentAssignment>().map { assignment ->
        val name = assignment.assignmentResult.onVariant?.name.orEmpty()
        val variant = ExperimentVariant.entries.firstOrNull { it.name == name.replace(" ", "") } ?: ExperimentVariant.Control
        val unallocated = if (assignment.assignmentResult.onUnallocatedReason != null) UnallocatedReason.ExperimentUnknown else null
        FlagValue(assignment.experiment.key, variant, unallocated)
    }
    val booleanFlags = vela.featureEvaluationResults.orEmpty().filterIsInstance<FeatureFlagResult>().map {
        FeatureFlag3(it.featureKey, it.enabled)
    }
    return ExperimentAssignmentsResponseDto(
        experimentAssignments = eppo,
        velaAssignments = ExperimentSnapshot(flagValues, booleanFlags),
    )
}
