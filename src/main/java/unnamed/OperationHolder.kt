package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import com.google.firebase.encoders.EncodingException
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.apollographql.apollo.api.Optional
import java.time.LocalTime
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import com.velvizo.android.viatorql.dtos.shared.Provider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.encoding.Encoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import coil3.request.CachePolicy

/**
 * Multi-purpose holder; [type] selects which of the members below apply
 * and what [first], [second] and [third] hold.
 */
class OperationHolder : FlowSource2 {
    @JvmField
    val type: Int

    @JvmField
    val first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only types 0, 1, 4, 7 to 13, 16, 22, 24 and 26 are valid here. Any other type falls into the
     * else branch, which fails (types 0, 9, 10, 12, 13 and 22 wait in OperationHolderPending.kt).
     */
    override fun getFlow(): Flow<*> {
        when (type) {
            4 -> {
                val service = first as ApolloService
                val mutation = third as ParameterlessMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 16) { ResponseMapper5(it, 19) }
            }
            7 -> {
                val service = first as ApolloService
                val mutation = third as RemoveCartItemsMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 17) { ResponseMapper5(it, 20) }
            }
            8 -> {
                val service = first as ApolloService
                val mutation = third as RemoveTravelCompanionMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 18) { ResponseMapper5(it, 21) }
            }
            // The when's default (the TransferLatestCartRequest constructor's type 26), as in
            // OperationHolderPending.getPendingFlow.
            26 -> {
                val service = first as ApolloService
                val mutation = third as TransferLatestCartMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 27)
            }
            // The add-to-cart request (AddItemsToCartRequest, CartRequestLambda variant 3): the answer's cart
            // becomes the AddItemsToCartResponse that the cart's caching fetcher keeps.
            1 -> {
                val service = first as ApolloService
                val mutation = third as AddCartItemsMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 1) { downstream ->
                    FlowCollector { value ->
                        // A full cart's error (its details' CartFullError) ends the flow as GraphQLErrorParser's CartFullException.
                        val data = GraphQLErrorParser().mapResponse(value as ApiResult<*>).getOrThrow().dataOrThrow() as AddCartItemsData
                        downstream.emit(AddItemsToCartResponse(data.addCartItems?.cartAttributes?.toCart()))
                    }
                }
            }
            // Types 0, 9, 10, 12, 13 and 22 (operations no file holds yet) wait in OperationHolderPending.kt.
            // So do 11, 16 and 24, whose operations' adapters do not compile yet and whose constructors are there.
            else -> error("OperationHolder type $type is in OperationHolderPending.getPendingFlow")
        }
    }

    /**
     * Unlike login, a failure is returned as an AuthFailure rather than thrown. Tracking follows
     * the same event and feature checks.
     */
    suspend fun signUp(request: SignUpRequest): SignUpResult {
        val repository = first as LoginRepository
        val result = (repository as DefaultLoginRepository).signUp(request)
        val error: Throwable?
        if (result is AuthFailure) {
            error = result.cause
        } else {
            error = null
        }
        if (error != null) {
            val event = AuthErrorEvents.fromError(AuthFlow.SIGNUP, AuthMethod.EMAIL, error)
            if (event != null && (third as FeaturesRepository).isFeatureEnabled(FeatureFlag2.AnalyticsEnabled)) {
                (second as TrackingRepository).trackEvent(event)
            }
        }
        return result
    }

    /**
     * Compares by identity against the value captured at construction. If it is unchanged, the
     * parent chain decides, and the chain ends at a null parent.
     */
    fun hasChanged(): Boolean {
        if ((first as StateValue).value === third) {
            val parent = second as OperationHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    constructor(environment: Environment, onboardingUseCase: OnboardingUseCase, consentUseCase: ConsentUseCase) {
        type = 20
        first = environment
        second = onboardingUseCase
        third = consentUseCase
    }

    constructor(inAppReviewUi: InAppReviewUi, environment: Environment, appRatingProvider: AppRatingProvider) {
        type = 18
        first = inAppReviewUi
        second = environment
        third = appRatingProvider
    }

    constructor(featuresRepository: FeaturesRepository, environment: Environment, notificationProvider: NotificationProvider) {
        type = 25
        first = featuresRepository
        second = environment
        third = notificationProvider
    }

    constructor(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: RemoveCartItemsRequest) {
        type = 7
        first = apolloService
        second = errorHandlerProvider
        third = RemoveCartItemsMutation(RemoveCartItemsInput(request.cartRef, request.cartItemRefs))
    }

    constructor(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: TransferLatestCartRequest) {
        type = 26
        first = apolloService
        second = errorHandlerProvider
        third = TransferLatestCartMutation(TransferLatestCartInput(request.visitorRef))
    }

    constructor(featuresRepository: FeaturesRepository, loginRepository: LoginRepository, trackingRepository: TrackingRepository) {
        type = 19
        first = loginRepository
        second = trackingRepository
        third = featuresRepository
    }

    companion object {
        @JvmField
        var sharedInstance: OperationHolder? = null
    }
}

// Type 8, the travel-companion removal (TravelCompanionRequestLambda passes a RemoveTravelCompanionRequest), moved back
// from OperationHolderPending.kt as its factory function: its operation and input are in the build.
    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: RemoveTravelCompanionRequest): OperationHolder {
        return OperationHolder(apolloService, errorHandlerProvider, RemoveTravelCompanionMutation(RemoveTravelCompanionInput(request.itineraryItemId, request.travelCompanionRef)), 8)
    }

// Type 4, the visitor recognition (TaggedHolder6.loadVisitorRecognition builds it from the visitor repository's service),
// moved back from OperationHolderPending.kt as its factory function: its operation (recogniseVisitor) is in the build.
    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider): OperationHolder {
        return OperationHolder(apolloService, errorHandlerProvider, ParameterlessMutation(), 4)
    }

// Type 1, the add-to-cart request (CartRequestLambda variant 3), built from an AddItemsToCartRequest: its items become
// the bookable products of AddCartItemsMutation (startTime absent without a time; the cart item's age bands by name).
// chosen: not shown in the code (the type number, 1, is one that no other role of the class uses)
    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: AddItemsToCartRequest): OperationHolder {
        val items = request.items.map { item ->
            val input = item as CreateCartItemInput
            BookableProductInput(
                input.productCode,
                input.tourGrade,
                input.travelDate,
                input.startTime?.let { Optional.Present<Any?>(LocalTime.parse(it)) } ?: Optional.Absent,
                input.paxMix.map { CartPaxInput(AgeBand4.valueOf(it.ageBand.name), it.count) },
            )
        }
        val cartRef = request.cartRef as String?
        val input = AddCartItemsInput(if (cartRef == null) Optional.Absent else Optional.Present(cartRef), items)
        return OperationHolder(apolloService, errorHandlerProvider, AddCartItemsMutation(input), 1)
    }
