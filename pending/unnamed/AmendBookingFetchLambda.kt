/*
 * Fetches one of four amend-booking responses, chosen by the constructor integer: 0 gives options,
 * 1 gives the options quotation, 2 gives travellers, and any other value gives the travellers
 * quotation. Each branch takes the dispatcher, the Apollo runner and an error component from the
 * owner's network provider factory. It wraps a service around the request parameters, puts that
 * service in a cached network fetcher with a serializer for that response, and runs it through
 * fetchFlow with the same request. The result is typed Any?, so callers must know which response
 * their variant yields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersResponse

/**
 * Fetches one of the amend-booking responses for a request; [variant] selects which one.
 */
internal class AmendBookingFetchLambda(
    private val variant: Int,
    private val owner: BookingTravellersUseCase
) {
    /**
     * Returns whatever fetchFlow produces for the fetcher built in the chosen branch. The static
     * type is Any?, so the caller casts according to variant.
     */
    internal suspend fun fetch(request: ApiRequestBody): Any? {
        // Read on every call rather than stored in a field. The cast throws ClassCastException if
        // the owner's dependency is not a BookingTravellersRequestService.
        val networkProviderFactory = (owner.dependency as BookingTravellersRequestService).networkProviderFactory
        // Only 0, 1 and 2 are matched explicitly. Every other value, including negatives, falls to
        // the travellers-quotation branch.
        return when (variant) {
            0 -> {
                // Every call builds a new fetcher. Branches share the dispatcher and cache rules;
                // only the serializer, its name string and the service differ. request.params
                // must match the branch's request type, or the cast throws.
                fetchFlow(createCachedNetworkFetcher(
                    networkProviderFactory.dispatchHolder as DispatchHolder,
                    CacheEntrySerializer(
                        NetworkProviderFactory.ListenerStubSecondary(21),
                        AmendBookingOptionsResponse.serializer(),
                        "com.velvizo.android.amend.booking.options.response"
                    ),
                    CacheRules(CacheStrategy.DEFAULT, CacheExpiry(2, null, 1)),
                    ApolloService(
                        networkProviderFactory.apolloRunner as ApolloOperationRunner,
                        networkProviderFactory.errorHandlerProvider as ErrorHandlerProvider,
                        request.params as AmendBookingOptionsRequest
                    )
                ), request)
            }
            // Options quotation. Unlike branches 0 and 2, its ApolloService gets the factory's
            // errorMapper cast to GraphQLErrorMapper instead of errorHandlerProvider.
            1 -> {
                fetchFlow(createCachedNetworkFetcher(
                    networkProviderFactory.dispatchHolder as DispatchHolder,
                    CacheEntrySerializer(
                        NetworkProviderFactory.ListenerStubSecondary(19),
                        AmendBookingOptionsQuotationResponse.serializer(),
                        "com.velvizo.android.amend.booking.options.quotation.response"
                    ),
                    CacheRules(CacheStrategy.DEFAULT, CacheExpiry(2, null, 1)),
                    ApolloService(
                        networkProviderFactory.apolloRunner as ApolloOperationRunner,
                        networkProviderFactory.errorMapper as GraphQLErrorMapper,
                        request.params as AmendBookingOptionsQuotationRequest
                    )
                ), request)
            }
            // Travellers. The wiring is the same as branch 0, with the travellers response
            // serializer and the AmendBookingTravellersRequest type.
            2 -> {
                fetchFlow(createCachedNetworkFetcher(
                    networkProviderFactory.dispatchHolder as DispatchHolder,
                    CacheEntrySerializer(
                        NetworkProviderFactory.ListenerStubSecondary(22),
                        AmendBookingTravellersResponse.serializer(),
                        "com.velvizo.android.amend.booking.travellers.response"
                    ),
                    CacheRules(CacheStrategy.DEFAULT, CacheExpiry(2, null, 1)),
                    ApolloService(
                        networkProviderFactory.apolloRunner as ApolloOperationRunner,
                        networkProviderFactory.errorHandlerProvider as ErrorHandlerProvider,
                        request.params as AmendBookingTravellersRequest
                    )
                ), request)
            }
            else -> {
                // Travellers quotation. This is the only branch that builds a ServiceAdapter,
                // which gets the runner and the request but no error handler or mapper.
                fetchFlow(createCachedNetworkFetcher(
                    networkProviderFactory.dispatchHolder as DispatchHolder,
                    CacheEntrySerializer(
                        NetworkProviderFactory.ListenerStubSecondary(20),
                        AmendBookingTravellersQuotationResponse.serializer(),
                        "com.velvizo.android.amend.booking.travellers.quotation.response"
                    ),
                    CacheRules(CacheStrategy.DEFAULT, CacheExpiry(2, null, 1)),
                    ServiceAdapter(
                        networkProviderFactory.apolloRunner as ApolloOperationRunner,
                        request.params as AmendBookingTravellersQuotationRequest
                    )
                ), request)
            }
        }
    }
}
