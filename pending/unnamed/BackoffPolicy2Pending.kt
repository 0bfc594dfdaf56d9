package unnamed

import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import java.util.concurrent.TimeUnit

// BackoffPolicy2's members that nothing outside the class calls in this form, moved here unchanged (as extensions) so that
// BackoffPolicy2.kt compiles: they stay pending until the names they use exist (the free-text search and cancel-booking
// fetchers, the password reset request, the back-button state factory). The deep-link resolution (loginSuspending) is
// back in the class; the free-text search fetcher (searchFreeText) is in BackoffPolicy2Search.kt.

    fun BackoffPolicy2.fetchCancelDetails(itineraryItemId: String): CombinedFlow {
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

    fun BackoffPolicy2.create(): Any {
        val property = this.target as BackButtonProperty
        return StateHolder(property.state as StateValue, property.service as AppServiceHolder)
    }

    fun BackoffPolicy2.requestPasswordReset(email: String): CombinedFlow {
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

// BackoffPolicy2.checkDelegate (nothing calls it), moved here unchanged: SessionBase.java waits on names no file holds.
    fun BackoffPolicy2.checkDelegate() {
        // Only verifies that the delegate has the expected type.
        target as SessionBase
    }
