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

/**
 * Holds one untyped target. Each method casts it to the type that method needs, so calling a
 * method that doesn't match the target throws ClassCastException.
 */
class BackoffPolicy2 :
    ValueFactory,
    ObjectSupplier,
    SuccessContinuation<Any?, Void?>,
    ResultHandler,
    OnCompleteListener<Any?> {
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

    /**
     * Kinds other than 4, 15, 16 and 26 leave target null (their MessageInfoHolder branch is a library copy).
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> this.target = AtomicInteger(0)
            15 -> this.target = Handler.createAsync(Looper.getMainLooper())
            16 -> this.target = ConcurrentHashMap<Any, Any>(16)
            // This passes an instance that is still being built. While BookingUrlsUseCase's
            // constructor runs, target is still null.
            26 -> this.target = BookingUrlsUseCase(this)
        }
    }

    constructor(target: Any?) {
        this.target = target
    }

    fun checkDelegate() {
        // Only verifies that the delegate has the expected type.
        target as SessionBase
    }

    suspend fun fetchSuspending(): Result<Any?> {
        return (target as AssignmentsRepository).retrieveAssignments()
    }

    fun searchFreeText(request: ApiRequestBody): SuspendExecutor {
        val dependencies = target as ApolloDependencies
        val providerFactory = dependencies.networkProviderFactory
        val timeProvider = dependencies.timeProvider
        return toFetchFlow(
            buildCachedFetcher(
                providerFactory,
                CacheEntrySerializer(
                    ActionDispatcher2(2),
                    FreeTextSearchResponse.serializer(),
                    "com.velvizo.android.free.text.search.response",
                ),
                CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(timeProvider, null, 2)),
                TaggedHolder(dependencies.apolloService, request.params as SearchRequest),
            ),
            request,
        )
    }

    fun fetchCancelDetails(itineraryItemId: String): CombinedFlow {
        val repository = this.target as CancelBookingNetworkHolder
        val params = CancelBookingDetailsRequest(itineraryItemId)
        val apiRequest = CancelBookingRequest(params)
        val dependencies: NetworkDependencies = repository.dependencies
        val client: CacheConfig = dependencies.cacheConfig
        val converter = CacheEntrySerializer(MultiCaseFunction(19), CancelBookingDetailsResponse.serializer(), "com.velvizo.android.booking.cancel.details.response")
        val cacheStrategy = CacheRules(DefaultThreadPolicy.DEFAULT, CoroutineTask(2, null, 1))
        val dataSource1: DataSource1 = dependencies.dataSource
        val scope: Scope = dependencies.scope
        val fetcher = fetchFlow(
            createCachedNetworkFetcher(client, converter, cacheStrategy, AppServiceHolder(dataSource1, scope, params)),
            apiRequest,
        )
        return CombinedFlow(FlowWrapper(fetcher, 16), 5)
    }

    override fun create(): Any {
        val property = this.target as BackButtonProperty
        return StateHolder(property.state as StateValue, property.service as AppServiceHolder)
    }

    fun requestPasswordReset(email: String): CombinedFlow {
        val useCase = this.target as ConsentUseCase
        val params = ForgotPasswordRequest(email)
        val apiRequest = CancelBookingRequest(params)
        val dependencies: NetworkDependencies = useCase.networkDependencies as NetworkDependencies
        val client: CacheConfig = dependencies.cacheConfig
        val converter = CacheEntrySerializer(AmendmentErrorCode(dependencies, 11), ForgotPasswordResponse.serializer(), "com.velvizo.android.login.forgot.password.response")
        val cacheStrategy = CacheRules(DefaultThreadPolicy.DEFAULT, CoroutineTask(2, null, 1))
        val dataSource1: DataSource1 = dependencies.dataSource
        val scope: Scope = dependencies.scope
        val fetcher = fetchFlow(
            createCachedNetworkFetcher(client, converter, cacheStrategy, AppServiceHolder(dataSource1, scope, params)),
            apiRequest,
        )
        return CombinedFlow(FlowWrapper(fetcher, 24), 20)
    }

    suspend fun loginSuspending(url: String): Result<DeepLinkResult?> {
        val result = (target as DeepLinkSource).resolve(url)
        // On failure, exceptionOrNull is never null, and the original exception is passed on
        // unchanged.
        return if (result.isSuccess) {
            val wrapper = result.getOrThrow() as DeepLinkHolder?
            val deepLinkResult: DeepLinkResult? =
                if (wrapper != null) {
                    val resolution: DeepLinkResolution? = wrapper.resolution
                    // A ttd result takes precedence over attraction. The result is null when the
                    // wrapper or resolution is missing, or when neither is set.
                    if (resolution != null) {
                        val ttdResult: TtdData? = resolution.ttd
                        if (ttdResult != null) {
                            TtdSelection(
                                ttdResult.first,
                                ttdResult.second,
                                ttdResult.third,
                                ttdResult.fourth,
                            )
                        } else {
                            val attractionResult: AttractionData? = resolution.attraction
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
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    fun saveAnalyticsSession(session: AnalyticsSession) {
        val sessionJson: String =
            JsonFormat.encodeToString(
                AnalyticsSession.serializer(),
                session,
            )
        // Stored as JSON under one fixed key, so each call replaces the previous session.
        MiscUtils3.putStringPreference(
            (target as SharedPreferencesWrapper).preferences,
            "analytics_session",
            sessionJson,
        )
    }

    /**
     * The task's outcome is ignored, so the action runs after success and after failure alike.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CompletionAction).invoke()
    }

    override fun then(p0: Any?): Task<Void?> {
        val config = p0 as Payload?
        val buyerCreditCardEntry = (target as ViewState).cartSummary
        // A null payload yields an already-successful task. Otherwise the result completes when
        // both tasks finish, and fails if either fails.
        return if (config == null) {
            Tasks.forResult<Void?>(null)
        } else {
            Tasks.whenAll(
                CartSummary.fetchAll(buyerCreditCardEntry),
                buyerCreditCardEntry.client.update(null, buyerCreditCardEntry.settings.current as SettingsValue),
            )
        }
    }
}
