package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AssignmentsProvider internal constructor(
    internal val assignmentsClient: ExposureRepository,
    private val localeProvider: LocaleProvider,
    internal val environment: AppBuildInfo,
    internal val deviceIdProvider: FeaturesUseCase,
    timeProvider: TimeProvider,
    dispatchersProvider: DispatchersProvider,
) {

    internal val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val assignmentsState = MutableStateFlow<ConfigResult?>(null)

    /** The fetched assignments, null until a fetch succeeds (the Sprig initializer waits on it). */
    internal val flags: StateFlow<ConfigResult?> get() = assignmentsState

    /**
     * Built once on first use, so later locale changes do not alter the request.
     */
    internal val assignmentsRequest = lazy(SwitchInvoker(this, 9) as () -> AssignmentsRequestDto)

    /**
     * Any throwable, including cancellation, becomes a failed Result; assignmentsState changes
     * only on success.
     */
    suspend fun fetchAssignments(): Result<ConfigResult?> = try {
        AssignmentsMapper.toConfigResult(
            assignmentsClient.fetchExperiments(
                assignmentsRequest.value,
                deviceIdProvider.getOrCreateDeviceId()
            )
        ).onSuccess {
            assignmentsState.value = it
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Both lookups block the calling thread in runBlocking until the client answers, and neither
     * reads assignmentsState.
     */
    fun getAssignment(key: String): Experiment {
        val payload = assignmentsRequest.value
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        val assignment = runBlocking(EmptyCoroutineContext) {
            assignmentsClient.getFlagValue(payload, key, deviceId)
        }
        return AssignmentsMapper.toExperiment(assignment)
    }

    fun isAssignmentEnabled(key: String): Boolean {
        val payload = assignmentsRequest.value
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        return runBlocking(EmptyCoroutineContext) {
            assignmentsClient.getBooleanFlag(payload, key, deviceId)
        }
    }


}
