package unnamed

import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
// The request chain's names, as the build holds them (the caching fetcher of PhotosFetcher and the other fetchers).
import unnamed.CacheEntrySerializer as ResponseDecoder
import unnamed.CacheRules as RequestSpec
import unnamed.DefaultClock as RequestOptions
import unnamed.DefaultThreadPolicy as RequestMethod
import unnamed.MapperFactory as KindedFunction
import unnamed.OperationHolder as EndpointTarget
import unnamed.QKValueHolder as ValueStream
import unnamed.RecogniseVisitorRequest as RequestPayload
// chosen: not shown in the code (how the request is served: the recognition runs only while the visitor is not
// recognised, so it asks the network each time; its answer is still cached)
import unnamed.NetworkOnlyRequest as VisitorRequest

// TaggedHolder6's loadVisitorRecognition (kind 0: the visitor use case), as an extension: TaggedHolder6.onAppStart and
// LoginEventRegistry call it.

    /**
     * A missing is_recognised flag counts as not recognised and triggers the network call. Once
     * recognised, the stored visitor id is returned without any request.
     */
    fun TaggedHolder6.loadVisitorRecognition(): DataStream {
        val localRepository = this.second as LocalVisitorRepository
        if (!localRepository.store.preferences.getBoolean("is_recognised", false)) {
            val payload = RequestPayload.INSTANCE
            val request = VisitorRequest(payload)
            val visitorRepository = this.first as VisitorRepository
            val service = visitorRepository.service
            val httpClient = service.networkProviderFactory
            val responseMapper = KindedFunction(9)
            val serializer = RecogniseVisitorResponse.Companion.serializer()
            val decoder = ResponseDecoder(responseMapper, serializer, "com.velvizo.android.travel.prefs.visitor.recognise.response")
            val options = RequestOptions(2, null, 1)
            val method = RequestMethod.defaultMethod
            val spec = RequestSpec(method, options)
            val endpointConfig = service.apolloService
            val requestContext = service.errorHandlerProvider
            val stream = fetchFlow(createCachedNetworkFetcher(httpClient, decoder, spec, EndpointTarget(endpointConfig, requestContext)), request)
            // Only a recognised answer goes on, as its visitor reference, which the recognition step stores; a failed
            // call leaves the visitor unrecognised, so the next start or sign-in asks again (and the start, which
            // collects this without a catch, does not fail offline).
            // chosen: not shown in the code (StreamOperator kind 27 as the filter of the successes, StreamMapper kind 5
            // as the map to the visitor reference, CombinedStream kind 17 as onEach)
            val operator = stream.filterIsInstance<CachingResult.Success<*>>()
            val mapper = operator.map { ResponseMapper6.recogniseVisitorMapper(it.getData()) }
            val recognitionStep = VisitorSuspendStep(this, null, 1)
            return mapper.onEach(recognitionStep)
        }
        val visitorId = localRepository.getVisitorId()
        return ValueStream(visitorId, 18)
    }

    /** The visitor use case's start-up work: runs the visitor recognition (kind 0) to its end. */
    suspend fun TaggedHolder6.onAppStart() = loadVisitorRecognition().collect {}
