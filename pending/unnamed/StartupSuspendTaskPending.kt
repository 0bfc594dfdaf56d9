package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import coil3.request.CachePolicy
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.animation.core.Motion

// StartupSuspendTask's arities that nothing in the build or the start launches (all but 1, 6 and 18: the
// Sprig initializer, the user-activity sync and the wishlist migration), moved unchanged so the class and
// its callers (LoggingInitializer, ScopedUseCaseRunner, MultiTaskSuspendLambda) can come in.
internal object StartupSuspendTaskPending {

  suspend fun StartupSuspendTask.invokePending(scope: Any?): Any? = when (arity) {
    0 -> {
      val verifier = capture as IdVerifier
      val statusFlow = verifier.fetchStatusFlow
      // Each call emits exactly one status, SUCCESS or ERROR, for the current text.
      if (verifier.validator.isValid(verifier.input.text.value as String)) {
        statusFlow.emit(FetchStatus.SUCCESS)
      } else {
        statusFlow.emit(FetchStatus.ERROR)
      }
      Unit
    }
    2 -> {
      (capture as CacheCleaner).cache.clear()
      Unit
    }
    3 -> {
      val protocol = capture as Apollo3WsProtocol
      val response = protocol.receiveMessage() as Map<*, *>
      // Only "connection_ack" passes silently and "connection_error" throws. Any other type is
      // printed, and the block still finishes without an exception.
      when (val type = response["type"]) {
        "connection_ack" -> Unit
        "connection_error" -> throw ApolloNetworkException("Connection error:\n$response")
        else -> {
          val message = Strings.quoted(type, "unknown message while waiting for connection_ack: '")
          println(message)
        }
      }
      Unit
    }
    4 -> {
      val protocol = capture as ApolloWsProtocol
      val response = protocol.readMessageMap() as Map<*, *>
      // This matches the branch above but throws the other package's ApolloNetworkException, so
      // callers catching one type will not catch the other.
      when (val type = response["type"]) {
        "connection_ack" -> Unit
        "connection_error" -> throw com.apollographql.apollo.exception.ApolloNetworkException("Connection error:\n$response")
        else -> {
          val message = Strings.quoted(type, "unknown message while waiting for connection_ack: '")
          println(message)
        }
      }
      Unit
    }
    5 -> {
      val node = capture as PointerInputNode
      val handler: PointerInputEventHandler = node.pointerInputEventHandler
      with(handler) { node.invoke() }
      Unit
    }
    7 -> {
      val operation = capture as ScopedOperation
      Scopes.runInScope(OperationBlock(operation, null, 14))
      Unit
    }
    8 -> {
      val relay = capture as EventRelay
      val ref = ValueRef()
      val events = relay.source.events
      val collector = RelayCollector(ref, relay)
      EventStream.collect(events, collector)
      Unit
    }
    9 -> {
      val source = (capture as LoadTrigger).dataSource as DataSourceImpl
      // This is the only branch that returns the loader's result instead of Unit.
      source.loader.load(source.params)
    }
    10 -> {
      (capture as SuspendAction).invoke()
      Unit
    }
    11 -> {
      val model = capture as QuestionnaireModel
      val holder = model.service
      val request = QuestionnaireRequest(QuestionnaireQuery)
      val service = holder.service as QuestionnaireService
      val client = service.client
      val httpClient = client.httpClient
      val parser = CacheEntrySerializer(
        ParserFactory(11),
        TravelPrefsQuestionnaireResponse.serializer(),
        "com.velvizo.android.travel.prefs.questionnaire.response"
      )
      val timeProvider = client.timeProvider
      val responses: DataStream = Requests.execute(
        Calls.create(
          httpClient,
          parser,
          CacheRules(CachePolicy.STANDARD, ExpiryCheck(timeProvider, null, 0)),
          ServiceHolder(client.config)
        ),
        request
      )
      val mapped = MappedStream(responses, 24)
      val results: DataStream = Streams.fromBlock(StreamBlock(mapped, 1))
      // Everything upstream of this point, including the request and parsing, runs on the io
      // dispatcher. Collection happens in the caller's context.
      val backgroundResults: DataStream = Streams.onDispatcher(results, BackgroundDispatchers.io)
      val stream = DecoratedStream(backgroundResults, LoadStartHandler(model, null, 29))
      val action = ScopedAction(model, null, 18)
      Streams.collectWith(stream, action)
      Unit
    }
    12 -> {
      val model = capture as TravellerSelectionModel
      val events = model.presentTravellerSelection
      val navigation = NavigateTravellerData((model.state.value as TravellerState).traveller)
      events.emit(navigation)
      Unit
    }
    13 -> {
      (capture as PendingWork).execute()
      Unit
    }
    14 -> {
      (capture as CounterModel).resetEvents.emit(0)
      Unit
    }
    15 -> {
      val model = capture as ScreenModel
      val uiState = model.uiState
      // The copied state is written before FinishApp is emitted, so anything reading uiState after
      // the event sees the new state.
      val newState = ScreenUiState.copy(uiState.value as ScreenUiState, false, null, 5)
      uiState.value = newState
      model.events.emit(FinishApp)
      Unit
    }
    16 -> {
      val registration = capture as VisitorSessionRegistration
      val repository = registration.repository
      val store = repository.store as VisitorStore
      // Reuse a stored visitor reference, otherwise request a new one
      val visitorStream: DataStream = if (store.preferencesHolder.preferences.getString("visitor_reference", null) != null) {
        val reference = store.getVisitorReference()
        SingleValueStream(reference, 18)
      } else {
        val api = repository.api as VisitorApi
        val requestBlock = VisitorRequestBlock(api, null, 6)
        val blockStream = BlockStream(requestBlock)
        val fallback = VisitorFallbackHandler(repository, null, 0)
        SelectorStream(17, blockStream, fallback)
      }
      val startHandler = SessionStartHandler(registration, null, 1)
      val stream = DecoratedStream(visitorStream, startHandler)
      val collector = SessionCollector(registration, 0)
      stream.collect(collector)
      Unit
    }
    17 -> {
      val carousel = capture as CarouselState
      val position = carousel.scrollPosition
      // Wrap around to the first page after the last one
      val nextPage = if (position.currentPage() < carousel.pageCount() - 1) position.currentPage() + 1 else 0
      val spec = Motion.spring(0.0f, 200.0f, null, 5)
      PagerScrolling.animateScrollToPage(carousel, nextPage, spec, 2)
      Unit
    }
    else -> {
      val model = capture as ZoomableModel
      // A scale below 1.0 animates back to exactly 1.0. A scale of 1.0 or more takes the other
      // action instead.
      if (model.viewportState.scale() < 1.0f) {
        val viewportState = model.viewportState
        val spec = Motion.spring(0.0f, 0.0f, null, 7)
        Scopes.runInScope(ZoomAnimation(1.0f, viewportState, 0L, spec, null))
      } else {
        val viewportState = model.viewportState
        Scopes.runInScope(ScopedAction(viewportState, null, 27))
      }
      Unit
    }
  }
}
