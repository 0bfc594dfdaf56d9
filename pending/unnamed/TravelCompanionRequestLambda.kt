/*
 * Serves one of four travel-companion requests as a suspend function, chosen by kind: 0 accepts an
 * invitation, 1 gets an invitation URL, 2 gets a summary, and any other kind removes a companion.
 * Each branch takes the same network-provider factory from apiService.primary, builds a cache
 * serializer for its response type, applies the same cache rules, wraps request.params in an
 * operation holder, and returns fetchFlow over the resulting cached fetcher.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse
import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse

public class TravelCompanionRequestLambda(
    private val apiService: TaggedHolder4,
    private val kind: Int,
) : suspend (ApiRequestBody) -> Any? {

    override suspend fun invoke(request: ApiRequestBody): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when apiService.primary is of another type;
                // every branch repeats it.
                val provider = apiService.primary as ReservationSharingProviderHolder
                val factory = provider.sharingNetworkProviderFactory
                val networkRequestProvider = factory.networkProviderFactory
                // Each branch passes its own number to ValueMapperLambda (6, 5, 7, 4) along with
                // its own serializer and cache key string; these and the holder type are the only
                // differences between branches.
                val cacheKeyFactory = ValueMapperLambda(6)
                val cacheSerializer =
                    CacheEntrySerializer(cacheKeyFactory, AcceptTravelCompanionInvitationResponse.serializer(), "com.velvizo.android.bookings.travelcompanion.accept.response")
                // DefaultClock(2, null, 1) and DefaultThreadPolicy.DEFAULT are the same in all
                // four branches, so every operation uses the same cache settings.
                val cachePolicy = DefaultClock(2, null, 1)
                val cacheRules = CacheRules(DefaultThreadPolicy.DEFAULT, cachePolicy)
                // request.params must hold the request type matching kind, or a
                // ClassCastException is thrown. Kind 0 and the default branch also pass
                // errorHandlerProvider; kinds 1 and 2 do not.
                val networkRequestData = SharedComponent(factory.apolloService, factory.errorHandlerProvider, request.params as AcceptTravelCompanionInvitationRequest)
                // The fetcher combines provider, serializer, rules and request data; fetchFlow
                // then receives it together with the original request, and its result is returned
                // as Any?.
                val fetcher = createCachedNetworkFetcher(networkRequestProvider, cacheSerializer, cacheRules, networkRequestData)
                return fetchFlow(fetcher, request)
            }

            1 -> {
                val provider = apiService.primary as ReservationSharingProviderHolder
                val factory = provider.sharingNetworkProviderFactory
                val networkRequestProvider = factory.networkProviderFactory
                val cacheKeyFactory = ValueMapperLambda(5)
                val cacheSerializer =
                    CacheEntrySerializer(cacheKeyFactory, TravelCompanionInvitationUrlResponse.serializer(), "com.velvizo.android.bookings.reservationsharing.invitationurl.response")
                val cachePolicy = DefaultClock(2, null, 1)
                val cacheRules = CacheRules(DefaultThreadPolicy.DEFAULT, cachePolicy)
                // MultiRoleHolder takes only the Apollo service and the request.
                val networkRequestData = MultiRoleHolder(factory.apolloService, request.params as TravelCompanionInvitationUrlRequest)
                val fetcher = createCachedNetworkFetcher(networkRequestProvider, cacheSerializer, cacheRules, networkRequestData)
                return fetchFlow(fetcher, request)
            }

            2 -> {
                val provider = apiService.primary as ReservationSharingProviderHolder
                val factory = provider.sharingNetworkProviderFactory
                val networkRequestProvider = factory.networkProviderFactory
                val cacheKeyFactory = ValueMapperLambda(7)
                val cacheSerializer =
                    CacheEntrySerializer(cacheKeyFactory, TravelCompanionSummaryResponse.serializer(), "com.velvizo.android.bookings.reservationsharing.summary.response")
                val cachePolicy = DefaultClock(2, null, 1)
                val cacheRules = CacheRules(DefaultThreadPolicy.DEFAULT, cachePolicy)
                val networkRequestData = MultiRoleHolder(factory.apolloService, request.params as TravelCompanionSummaryRequest)
                val fetcher = createCachedNetworkFetcher(networkRequestProvider, cacheSerializer, cacheRules, networkRequestData)
                return fetchFlow(fetcher, request)
            }

            else -> {
                val provider = apiService.primary as ReservationSharingProviderHolder
                val factory = provider.sharingNetworkProviderFactory
                val networkRequestProvider = factory.networkProviderFactory
                val cacheKeyFactory = ValueMapperLambda(4)
                val cacheSerializer =
                    CacheEntrySerializer(cacheKeyFactory, RemoveTravelCompanionResponse.serializer(), "com.velvizo.android.bookings.travelcompanion.remove.response")
                val cachePolicy = DefaultClock(2, null, 1)
                val cacheRules = CacheRules(DefaultThreadPolicy.DEFAULT, cachePolicy)
                val networkRequestData = OperationHolder(factory.apolloService, factory.errorHandlerProvider, request.params as RemoveTravelCompanionRequest)
                val fetcher = createCachedNetworkFetcher(networkRequestProvider, cacheSerializer, cacheRules, networkRequestData)
                return fetchFlow(fetcher, request)
            }
        }
    }
}
