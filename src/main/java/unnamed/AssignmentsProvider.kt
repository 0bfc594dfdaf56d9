/*
 * Fetches and caches experiment assignments for this device. A lazily built request describing the
 * app, OS version and locale is sent with a device id to ExposureRepository. fetchAssignments
 * publishes a successful mapping in a StateFlow, while getAssignment and isAssignmentEnabled ask
 * for single flags synchronously.
 */
package unnamed

import android.os.Build
import java.util.Locale
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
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
     * Built on the first access to value and reused afterwards, so the locale and version inside
     * it are those of that moment.
     */
    internal val assignmentsRequest = lazy { assignmentsRequestOf(this) }

    /**
     * Any throwable, including cancellation, becomes a failed Result; assignmentsState changes
     * only on success.
     * Instead, a cancellation is rethrown, so the caller's cancellation goes on.
     */
    suspend fun fetchAssignments(): Result<ConfigResult?> = try {
        // A failed Result from the mapper passes through unchanged and leaves assignmentsState as
        // it was.
        AssignmentsMapper.toConfigResult(
            assignmentsClient.fetchExperiments(
                assignmentsRequest.value,
                deviceIdProvider.getOrCreateDeviceId()
            )
        ).onSuccess {
            assignmentsState.value = it
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    fun getAssignment(key: String): Experiment {
        val payload = assignmentsRequest.value
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        // runBlocking holds the calling thread until the client answers, and an exception from
        // getFlagValue propagates out of getAssignment.
        val assignment = runBlocking(EmptyCoroutineContext) {
            assignmentsClient.getFlagValue(payload, key, deviceId)
        }
        return AssignmentsMapper.toExperiment(assignment)
    }

    fun isAssignmentEnabled(key: String): Boolean {
        val payload = assignmentsRequest.value
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        // Uses the same blocking pattern but returns the raw boolean without mapping.
        return runBlocking(EmptyCoroutineContext) {
            assignmentsClient.getBooleanFlag(payload, key, deviceId)
        }
    }


}

/** SwitchInvoker's selector 9: assignmentsRequest builds the request with it. */
internal fun assignmentsRequestOf(target: Any): AssignmentsRequestDto = run {
            // The cast throws ClassCastException for any target other than an AssignmentsProvider.
            val provider = target as AssignmentsProvider
            AssignmentsRequestDto.Companion
            AudienceAttributesDto.Companion
            val appInfo = provider.environment
            // Example: SDK level 34 is sent as "34", and a default locale of English in the United
            // States is sent as the tag "en-US".
            AssignmentsRequestDto(
                audienceAttributesDto = AudienceAttributesDto(
                    AppOsDto.ANDROID,
                    appInfo.versionName,
                    Build.VERSION.SDK_INT.toString(),
                    appInfo.applicationId,
                    Locale.getDefault().toLanguageTag()
                )
            )
}
