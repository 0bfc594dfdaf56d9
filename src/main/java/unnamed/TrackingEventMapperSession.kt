package unnamed

import kotlinx.coroutines.flow.collect

// TrackingEventMapper's visitor events that the start sends (AppInitializer, LoggingInitializer
// kinds 1 and 2), written from TrackingEventMapperPending.map's mutation step: each event goes out
// as one TrackVisitorEventsInput of TrackVisitorEventsMutation through the tracking provider's
// GraphQL runner (TaggedHolder kind 13), whose error handler gets the mutation's errors.

/** Sends one visitor event of [type] with [parameters] (key to label) and waits for the call. */
suspend fun TrackingEventMapper.trackVisitorEvent(
    type: VisitorEventType,
    parameters: List<VisitorTrackingParameter>,
) {
    val provider = internalTrackingRepository.trackingProvider
    val runner = provider.primary as ApolloService
    val errorHandler = provider.secondary as ErrorHandlerProvider
    val input = TrackVisitorEventsInput(type, ArrayList<Any?>(parameters))
    runner.mutate(TrackVisitorEventsMutation(arrayListOf(input)), errorHandler::handleError).collect()
}

/**
 * Begins the visitor's session tracking at app start: the APP_STARTED visitor event. It is sent
 * without parameters (chosen: not shown in the code; no line builds AppStarted's parameters).
 */
suspend fun TrackingEventMapper.beginSessionTracking() {
    trackVisitorEvent(VisitorEventType.APP_STARTED, emptyList())
}
