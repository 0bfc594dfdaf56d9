package unnamed

import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse

// TaggedHolder6's loadVisitorRecognition (kind 0: the visitor use case), moved out of TaggedHolder6Pending.kt
// unchanged as an extension, so that TaggedHolder6.onAppStart and LoginEventRegistry keep their call form.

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
            val httpClient = service.httpClient
            val responseMapper = KindedFunction(9)
            val serializer = RecogniseVisitorResponse.Companion.serializer()
            val decoder = ResponseDecoder(responseMapper, serializer, "com.velvizo.android.travel.prefs.visitor.recognise.response")
            val options = RequestOptions(2, null, 1)
            val method = RequestMethod.defaultMethod
            val spec = RequestSpec(method, options)
            val endpointConfig = service.endpointConfig
            val requestContext = service.requestContext
            val stream = CallExecutor.execute(RequestBuilder.build(httpClient, decoder, spec, EndpointTarget(endpointConfig, requestContext)), request)
            val operator = StreamOperator(stream, 27)
            val mapper = StreamMapper(operator, 5)
            val recognitionStep = VisitorSuspendStep(this, null, 1)
            return CombinedStream(17, mapper, recognitionStep)
        }
        val visitorId = localRepository.getVisitorId()
        return ValueStream(visitorId, 18)
    }

// Moved here from TaggedHolder6.kt in session 12 (unchanged but for the receiver), beside the recognition it runs, so that
// TaggedHolder6 can enter the build before the visitor request chain (RequestPayload, CallExecutor, ... no file holds them).
    /** The visitor use case's start-up work: runs the visitor recognition (kind 0) to its end. */
    suspend fun TaggedHolder6.onAppStart() = loadVisitorRecognition().collect {}
