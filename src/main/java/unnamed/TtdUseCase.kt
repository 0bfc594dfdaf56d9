package unnamed

import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdMapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The things-to-do use case of TtdViewModel (getTtdUseCase, FeatureViewModelProvider id 135): over the experiment
 * assignments and the products repository (MultiRoleHolder over the things-to-do and the products providers). The view
 * model's load jobs (LoadTtdTask, the map tasks) read a page through getTtdData.
 */
class TtdUseCase(
    val assignmentsUseCase: DelegatingHelper,
    val productsRepository: MultiRoleHolder,
) {
    /**
     * One page of the screen: the ThingsToDo query (ApolloRequestSource) on the things-to-do provider, its response
     * turned into TtdData with prices in [currencyCode] (TtdSuspendAdapter mode 0).
     */
    fun getTtdData(request: TtdDataRequest, currencyCode: String): Flow<TtdData> {
        val source = ApolloRequestSource((productsRepository.primary as ApolloDependencies).apolloService, request)
        // TtdSuspendAdapter mode 0 reads a caching fetcher's result (as ResponseMapper7's kinds 4-6 unwrap one): each
        // response of the network call is such a result.
        return flow<Any?> { source.getFlow().map { NetworkSuccess(it) }.collect(TtdSuspendAdapter(this, currencyCode, 0)) }
            .map { it as TtdData }
    }
}

/**
 * The map use case (getTtdMapUseCase, a DelegatingHelper over the things-to-do map source): the ThingsToDo query for
 * the map's pins in the request's box (ApolloRequestSource's map form). FeatureViewModelProvider builds the source as
 * TaggedHolder3(ContentRequestFactory(httpClient, apollo, 4)), the map provider (TtdMapProvider) that it holds.
 */
operator fun DelegatingHelper.invoke(request: TtdMapRequest): Flow<TtdMapData> {
    val source = ApolloRequestSource(((delegate as TaggedHolder3).target as TtdMapProvider).apolloService, request)
    return source.getFlow().map { it as TtdMapData }
}
