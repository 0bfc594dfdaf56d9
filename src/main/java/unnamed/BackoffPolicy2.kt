/*
 * Holds a single untyped target that each method casts to the collaborator it needs, so which
 * methods work depends on the constructor used. It forwards assignment fetching and resolves a
 * deep-link URL into a search destination. It stores an analytics session as JSON in preferences.
 * As a Tasks completion listener, it runs the target as a no-argument function.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class BackoffPolicy2 :
    OnCompleteListener<Any?> {
    /**
     * Set by at most one constructor; each method casts it, so calling a method whose type does
     * not match the target throws ClassCastException.
     */
    var target: Any? = null

    constructor()

    constructor(assignmentsRepository: AssignmentsRepository) {
        target = assignmentsRepository
    }

    constructor(networkProviderFactory: ApolloDependencies) {
        target = networkProviderFactory
    }

    constructor(cancelBookingRepository: CancelBookingNetworkHolder) {
        target = cancelBookingRepository
    }

    constructor(featuresRepository: FeatureFlagRepository) {
        target = featuresRepository
    }

    constructor(target: Any?) {
        this.target = target
    }

    suspend fun fetchSuspending(): Result<Any?> {
        return (target as AssignmentsRepository).retrieveAssignments()
    }

    /**
     * A TTD result wins over an attraction result when both are present; a null holder, a null
     * resolution or neither screen result yields success(null), and failures pass their exception
     * through.
     */
    suspend fun loginSuspending(url: String): Result<SearchDestination?> {
        val result = (target as DeepLinkResolutionSource).resolve(url)
        return if (result.isSuccess) {
            val wrapper = result.getOrThrow() as DeepLinkHolder?
            val deepLinkResult: SearchDestination? =
                if (wrapper != null) {
                    val resolution: DeepLinkResolution? = wrapper.resolution
                    if (resolution != null) {
                        val ttdResult: OnTTDScreenResult? = resolution.ttd
                        if (ttdResult != null) {
                            TtdSelection(
                                ttdResult.first,
                                ttdResult.second,
                                ttdResult.third,
                                ttdResult.fourth,
                            )
                        } else {
                            val attractionResult: OnAttractionScreenResult? = resolution.attraction
                            if (attractionResult != null) {
                                Attraction2(
                                    attractionResult.value,
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            Result.success(deepLinkResult)
        } else {
            // The !! relies on a failed Result always carrying an exception.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Serializes with JsonFormat and writes the result under the key analytics_session,
     * overwriting any session saved earlier.
     */
    fun saveAnalyticsSession(session: AnalyticsSession) {
        val sessionJson: String =
            JsonFormat.encodeToString(
                AnalyticsSession.serializer(),
                session,
            )
        MiscUtils3.putStringPreference(
            (target as SharedPreferencesWrapper).preferences,
            "analytics_session",
            sessionJson,
        )
    }

    /**
     * The task's outcome is ignored, so the target lambda runs on success and failure alike.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as () -> Unit).invoke()
    }
}
