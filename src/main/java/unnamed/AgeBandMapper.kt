package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class AgeBandMapper(
    private val tourOptionsRepository: TourOptionsRepository,
    private val assignmentsRepository: AssignmentsRepository
) {

    /**
     * The tour options of a product on a date for a party (AvailabilityViewModel's tour-options fetch,
     * TourOptionsFetchLambda): the detailed availability query through the repository's tour options
     * provider factory (MultiPurposeHolder kind 3: the caching fetcher factory, the GraphQL service, the
     * time provider and the GraphQL error handler), cached per request (LambdaDispatcher 2 keys a
     * DetailedAvailabilityRequest) the way the availability fetch caches its answer. Emits the
     * DetailedAvailabilityResponse; a failed call or cache read ends the flow with its error.
     */
    fun getTourOptions(request: DetailedAvailabilityRequest): Flow<Any?> {
        val factory = tourOptionsRepository.tourOptionsProviderFactory
        val responseSerializer = CacheEntrySerializer(
            LambdaDispatcher(2),
            DetailedAvailabilityResponse.serializer(),
            // chosen: not shown in the code (the cache's name space, beside the availability's)
            "com.velvizo.android.availability.touroptions.response"
        )
        // The availability fetch's cache rules: entries stay valid for 30 minutes.
        val cacheRules = CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(factory.tertiary as TimeProvider, null, 2))
        val fetcher = createCachedNetworkFetcher(
            factory.primary as CachedFetcherFactory,
            responseSerializer,
            cacheRules,
            DetailedAvailabilityFetch(factory.secondary as ApolloService, factory.extra as GraphQLErrorMapper, request),
        )
        return fetchFlow(fetcher, NetworkOnlyRequest(request)).map { it.unwrap() }
    }

    /**
     * Maps the DTO age group to the domain age band; an adult band carries the given flag.
     */
    public companion object {
        @JvmStatic
        public fun toAgeBandType(group: AgeGroup, displayAsTraveler: Boolean): AgeBandType {
            // This when has no else branch, so a new AgeGroup constant fails to compile until it
            // is mapped here. displayAsTraveler affects only ADULT.
            return when (group) {
                AgeGroup.INFANT -> AgeBandType.Infant
                AgeGroup.CHILD -> AgeBandType.Child
                AgeGroup.YOUTH -> AgeBandType.Youth
                AgeGroup.ADULT -> AgeBandType.Adult(displayAsTraveler)
                AgeGroup.SENIOR -> AgeBandType.Senior
                AgeGroup.UNKNOWN -> AgeBandType.Unknown
            }
        }
    }
}
