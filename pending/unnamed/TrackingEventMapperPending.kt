package unnamed

// TrackingEventMapper's map (visitor change events -> the TrackVisitorEvents mutation), which nothing outside
// calls, moved out unchanged as an extension (split method) so that TrackingEventMapper can enter the build:
// its source-event family (CurrencyChangedEvent/LanguageChangedEvent/AppStartedEvent with mapToSource,
// CurrencyParameter/LanguageParameter/SourceLabelValue, VisitorEventBatch) and the R8 flow wrappers ur3/kd8
// exist nowhere, and TrackingHolder.trackingProvider is not the (runner, error handler) pair it reads.
    fun TrackingEventMapper.map(trackingEvents: List<ChangeEvent>): ur3 {
        val trackingProvider = internalTrackingRepository.trackingProvider
        // Each change event becomes its source counterpart, with parameters converted through
        // mapToSource.
        val events = trackingEvents.map { event ->
            when (event) {
                is CurrencyChanged -> CurrencyChangedEvent(event.parameters.map { it.mapToSource() })
                is LanguageChanged -> LanguageChangedEvent(event.parameters.map { it.mapToSource() })
                is AppStarted -> AppStartedEvent(event.parameters.map { it.mapToSource() })
            }
        }
        VisitorEventBatch(events)
        // Each event becomes a mutation input. Its kind comes from the event type, and each
        // parameter is keyed by its type with its label as the value.
        val callback = events.map { event ->
            val type = when (event) {
                is CurrencyChangedEvent -> TrackingEventKind.CURRENCY_CHANGED
                is LanguageChangedEvent -> TrackingEventKind.LANGUAGE_CHANGED
                is AppStartedEvent -> TrackingEventKind.APP_STARTED
            }
            val trackingParameters = event.parameters.map { visitorParameter ->
                val key = when (visitorParameter) {
                    is CurrencyParameter -> VisitorParameterKey.CURRENCY
                    is LanguageParameter -> VisitorParameterKey.LANGUAGE
                    is SourceLabelValue -> VisitorParameterKey.SOURCE
                }
                VisitorTrackingParameter(key, visitorParameter.label)
            }
            TrackVisitorEventsInput(type, trackingParameters)
        }
        val visitorEvents = TrackVisitorEventsMutation(callback)
        val errorHandlerProvider = trackingProvider.second
        // Errors from the mutation are routed to handleError on the provider's second element.
        val response = trackingProvider.first.execute(visitorEvents, errorHandlerProvider::handleError)
        // The two-argument lambda ignores both of its arguments.
        return ur3(kd8(response) { _, _ -> }, 1)
    }
