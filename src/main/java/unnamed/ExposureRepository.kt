/*
 * Reads and writes experiment assignments through one NormalizedCacheGateway whose memory cache is
 * chained to the experiments database. fetchExperiments asks the network and merges per-assignment
 * mobile flags with the fallback snapshot, and the mobile entry wins on a shared key. getFlagValue
 * and getBooleanFlag read only the cache and fall back to defaults. logExperiments hands exposures
 * to the optional queue, while logExposures writes them through the gateway. Both logging calls
 * turn exceptions into a failed OperationResult instead of throwing.
 */
package unnamed

// The memory cache that the experiments' SQL cache is chained behind: Apollo's own factory.
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory as Builder

/**
 * A null exposureQueue leaves syncManager null and makes logExperiments fail at once, while
 * fetching, flag reads and logExposures still work.
 */
class ExposureRepository(
    config: HttpConfig,
    internal val exposureQueue: ExposureSink?,
) {
    /**
     * Every read, write and the queue processor share this one gateway, so they see the same
     * cache.
     */
    private val exposureProvider = NormalizedCacheGateway(
        cacheDatabase = config,
        normalizedCacheFactory = Builder(11).apply {
            // Attach the database factory at the end of the factory chain
            // chain stops at the first factory with no next one, so the database is appended after
            // any existing factories, not put in place of them.
            chain(ExperimentsDatabaseHolder.experimentsDatabase)
        },
    )
    /**
     * Built only when a queue was supplied. It is given the io dispatcher and the same gateway as
     * the repository.
     */
    internal val syncManager = exposureQueue?.let {
        RequestQueueProcessor(
            queue = it,
            provider = exposureProvider,
            coroutineDispatcher = AppDispatchers().io,
        )
    }

    suspend fun logExperiments(
        payload: AssignmentsRequestDto,
        assignedAt: String,
        keysAdded: List<String>,
        schemaVersion: String,
    ): OperationResult {
        // Returns a failed result instead of throwing, so callers always get an OperationResult.
        exposureQueue ?: return OperationResult(false, "Exposure queue not configured")
        return try {
            exposureQueue.enqueue(
                PendingExposure(
                    assignmentsRequest = payload,
                    exposedAt = assignedAt,
                    keys = keysAdded,
                    subjectId = schemaVersion,
                )
            )
            OperationResult(true, null)
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so the failure text is
            // never null.
            OperationResult(false, e.message ?: e.toString())
        }
    }

    suspend fun fetchExperiments(payload: AssignmentsRequestDto, schemaVersion: String): ExperimentSnapshot {
        val mappedPayload = payload.toAssignmentsPayload()
        // Nothing here catches exceptions from this network query, so they reach the caller.
        val response = exposureProvider.queryNetworkOnly(mappedPayload, schemaVersion)
        val assignments = response.experimentAssignments?.experimentAssignments.orEmpty()

        // associateBy keeps the last assignment for a repeated key; for two entries keyed "a",
        // only the second survives.
        val mobileFlagValues = assignments.mapNotNull { it.toMobileMetricFlagValue() }.associateBy { it.key }
        val mobileBooleanFlags = assignments.mapNotNull { it.toMobileMetricBooleanFlag() }.associateBy { it.key }

        // With no fallback assignments an empty snapshot is used, so the merge below still works.
        val fallback = response.velaAssignments ?: ExperimentSnapshot()
        // Mobile entries come first, then fallback entries whose keys are not already present.
        // Mobile {a, b} and fallback {a, c} give a and b from mobile plus c. A response failure
        // takes priority over the fallback's.
        return ExperimentSnapshot(
            flagValues = (mobileFlagValues.values + fallback.flagValues.filterNot { mobileFlagValues.containsKey(it.key) }).toList(),
            booleanFlags = (mobileBooleanFlags.values + fallback.booleanFlags.filterNot { mobileBooleanFlags.containsKey(it.key) }).toList(),
            failure = response.failure ?: fallback.failure,
        )
    }

    /**
     * Cache-only read. Any exception becomes null, which sends the getters below to their
     * defaults.
     */
    private suspend fun fetchResponse(payload: AssignmentsPayload, schemaVersion: String): ExperimentAssignmentsResponseDto? {
        return try {
            exposureProvider.readFromCache(payload, schemaVersion)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Lookup order is the mobile assignment for the key, then the fallback flagValues, then a
     * Control variant marked ExperimentUnknown.
     */
    suspend fun getFlagValue(payload: AssignmentsRequestDto, key: String, schemaVersion: String): FlagValue {
        val response = fetchResponse(payload.toAssignmentsPayload(), schemaVersion)
        val assignment = response?.experimentAssignments?.experimentAssignments?.firstOrNull { it.key == key }
        val mobileMetricValue = assignment?.toMobileMetricFlagValue()
        if (mobileMetricValue != null) return mobileMetricValue
        return response?.velaAssignments?.flagValues?.firstOrNull { it.key == key }
            ?: FlagValue(key, ExperimentVariant.Control, UnallocatedReason.ExperimentUnknown)
    }

    /**
     * Same order as getFlagValue, but the final default is false, also used when the cache read
     * failed.
     */
    suspend fun getBooleanFlag(payload: AssignmentsRequestDto, key: String, schemaVersion: String): Boolean {
        val response = fetchResponse(payload.toAssignmentsPayload(), schemaVersion)
        val assignment = response?.experimentAssignments?.experimentAssignments?.firstOrNull { it.key == key }
        return assignment?.toMobileMetricBooleanFlag()?.enabled
            ?: response?.velaAssignments?.booleanFlags?.firstOrNull { it.key == key }?.enabled
            ?: false
    }

    /**
     * The parameter order differs from logExperiments, so positional callers must not swap the
     * two.
     */
    suspend fun logExposures(
        payload: AssignmentsRequestDto,
        schemaVersion: String,
        keysAdded: List<String>,
        assignedAt: String,
    ): OperationResult {
        val mappedPayload = payload.toAssignmentsPayload()
        return try {
            // A failure in the write result is rethrown so the catch below reports it like any
            // other exception.
            exposureProvider.writeToCache(
                mappedPayload,
                schemaVersion,
                keysAdded,
                assignedAt,
                false,
            ).failure?.let { throw it }
            OperationResult(true, null)
        } catch (e: Exception) {
            OperationResult(false, e.message ?: e.toString())
        }
    }
}
