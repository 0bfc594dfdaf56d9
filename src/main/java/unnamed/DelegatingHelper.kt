package unnamed

import com.velvizo.android.viatorql.dtos.profile.ProfileResponse

import java.time.Instant
import java.util.Currency
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

// Shared implementation whose behaviour is selected by [type]; [delegate] holds the wrapped object.
@Suppress("UNUSED")
class DelegatingHelper(var delegate: Any?, val type: Int) {

    companion object {
        /**
         * Because this is empty, logIfEnabled and debug produce no output even when the level
         * check passes.
         */
        @JvmStatic
        fun log(level: LogLevel, msg: String) {
            // Intentionally a no-op.
        }
    }

    /**
     * Each constructor fixes the type code. Methods cast the delegate directly and throw if it is a
     * different class.
     */
    constructor(deviceIdRepository: DeviceIdRepository) : this(deviceIdRepository, 17)
    constructor(googlePayRepository: GooglePayRepository) : this(googlePayRepository, 28)
    constructor(currencyRepository: CurrencyProviderHolder) : this(currencyRepository, 16)
    constructor(assignmentsRepository: AssignmentsRepository) : this(assignmentsRepository, 5)
    constructor(deepLinkResolutionRepository: BackoffPolicy2) : this(delegate = deepLinkResolutionRepository, type = 18)
    constructor(userRepository: UserRepository) : this(userRepository, 20)
    constructor(ttdMapRepository: TaggedHolder3) : this(ttdMapRepository, 27)

    // The marker only tells this overload apart from the deep link one.
    constructor(freeTextSearchRepository: BackoffPolicy2, marker: Byte) : this(delegate = freeTextSearchRepository, type = 25)

    constructor(valueMap: Map<*, *>) : this(valueMap, 23)

    fun isEnabled(key: String): Boolean {
        return (delegate as AssignmentsRepository).resolveFlag(key)
    }

    fun isFeatureEnabled(key: String): Boolean = isEnabled(key)

    fun logIfEnabled(lvl: LogLevel, msg: String) {
        // A message passes when the delegate's level is the same constant as lvl or comes before
        // it in LogLevel's declaration order.
        if ((delegate as LogLevel).compareTo(lvl) <= 0) {
            DelegatingHelper.log(lvl, msg)
        }
    }

    fun recordExperiments(vararg keys: String) {
        // Nothing is recorded when the flag is off or no keys are given. The id and the ISO-8601
        // UTC timestamp are taken before the launch, so they reflect call time and not run time.
        if (isEnabled(FeatureFlag4.ControlEppoAaExperiments.key)) {
            val experimentsProvider = delegate as AssignmentsRepository
            val ss = keys.copyOf()
            val userProvider = experimentsProvider.assignmentsProvider
            val ss1 = ss.copyOf()
            if (ss1.size != 0) {
                val list = ss1.toList()
                val timestamp = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
                val currentId = userProvider.deviceIdProvider.getOrCreateDeviceId()
                // This is fire-and-forget, and the method returns before the log task runs.
                userProvider.scope.launch(block = CoroutineTaskLambda(userProvider, currentId, list, timestamp, null, 4) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }

    /** Records an exposure of the experiments [keys], as recordExperiments. */
    fun assign(vararg keys: String) = recordExperiments(*keys)

    fun enableFeatureForAllTargets(vararg keys: String) = recordExperiments(*keys)

    suspend fun fetchValue(key: String): Result<Any?> {
        val result = (delegate as BackoffPolicy2).loginSuspending(key)
        val e = result.exceptionOrNull()
        // Cancellation is rethrown so coroutine cancellation propagates. Every other failure is
        // returned inside the Result.
        if (e != null && e is CancellationException) {
            throw e
        }
        return result
    }

    suspend fun saveUserFlag(newFlagState: Boolean) {
        val userRepository = delegate as UserRepository
        val body = UpdateUserRequest(subscribeToCrmEmails = newFlagState)
        val updates = userRepository.updateUser(body)
        val onError = ErrorLogSuspendLambda2(3, null, 11)
        // Emitted values are discarded, and failures go to onError instead of the caller.
        CatchingFlow(updates, onError).collect()
    }

    fun debug(msg: String) {
        logIfEnabled(
            LogLevel.DEBUG,
            msg
        )
    }

    suspend fun loadAssignments(): Result<Any?> {
        return (delegate as AssignmentsRepository).retrieveAssignments()
    }

    fun getAssignment(key: String): Experiment {
        val experimentsProvider = delegate as AssignmentsRepository
        val overrides = experimentsProvider.assignmentsOverrideProvider.loadAssignmentOverride(key)

        // A local override takes priority over the provider's assignment.
        return overrides
            ?: experimentsProvider.assignmentsProvider.getAssignment(key)
    }

    /**
     * The variant assigned for [key], looked up off the main thread when collected.
     */
    fun getFlow(key: String): Flow<ExperimentVariant> =
        flow { emit(getAssignment(key).variant) }.flowOn(Dispatchers.IO)

    fun getCurrency(): Currency {
        return (delegate as CurrencyProviderHolder).currencyProvider.currentCurrency()
    }

    /** The device role (17): this install's device id, made and stored on first use. */
    fun getDeviceId(): String = (delegate as DeviceIdRepository).getOrCreateDeviceId()

    /**
     * The user role (20): whether the email notifications preference may be read and shown.
     * chosen: not shown in the code; the preference is taken as given when the app holds its
     * application-level notification permission.
     */
    fun observeNotificationsPreference(hasApplicationLevelPermission: Boolean): NotificationsPreferenceState =
        NotificationsPreferenceState(isGiven = hasApplicationLevelPermission)

    /**
     * The user role (20): whether the signed-in user is subscribed to marketing emails, read from
     * the profile the network returns; a failure, or no profile (logged out), is a failed Result.
     */
    suspend fun getNotificationsPreference(): Result<Boolean> {
        return when (val result = (delegate as UserRepository).fetchProfile(NetworkOnlyRequest(Unit)).firstOrNull()) {
            is CachingResult.Success -> result.getData()?.user?.let { Result.success(it.subscribeToCrmEmails) }
                ?: Result.failure(IllegalStateException("No profile for the email notifications preference"))
            is CachingResult.Failure -> Result.failure(result.getThrowable())
            null -> Result.failure(IllegalStateException("No profile for the email notifications preference"))
        }
    }

    /**
     * The user role (20): subscribes the signed-in user to marketing emails, or unsubscribes them,
     * by updating the profile on the network; a failure, or an answer without the updated user or
     * with errors (as the personal info editors read it), is a failed Result.
     */
    suspend fun setNotificationsPreference(subscribed: Boolean): Result<Unit> = try {
        val response = (delegate as UserRepository).updateUser(UpdateUserRequest(subscribeToCrmEmails = subscribed)).firstOrNull()
        if (response?.userId != null && response.errors.isEmpty()) Result.success(Unit)
        else Result.failure(IllegalStateException("The email notifications preference was not saved: ${response?.errors}"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}

/** Whether the email notifications preference may be read (DelegatingHelper.observeNotificationsPreference). */
data class NotificationsPreferenceState(val isGiven: Boolean)
