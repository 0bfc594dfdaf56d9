package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse

import java.util.concurrent.CancellationException
import coil3.request.CachePolicy
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.animation.core.Motion

/**
 * Shared body of several suspend blocks; [arity] selects which one runs on [capture].
 */
class StartupSuspendTask(private val arity: Int, private val capture: Any?) : suspend (Any?) -> Any? {
  /**
   * Any arity outside 0..18 falls through to the zoom branch, and a capture of the wrong type
   * fails the cast with ClassCastException.
   */
  override suspend fun invoke(scope: Any?): Any? = when (arity) {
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
    1 -> {
      val initializer = capture as LoggingInitializer
      val state = (initializer.first as ConsentUseCase).preferences.trackingConsent
      val featureFlags = initializer.featureFlags as FeatureFlagsFacade
      val key = FeatureFlag.SprigIntegration.key
      val repository = featureFlags.repository as FeatureFlagRepository
      // A null result means there is no local override, so the remote flag is read.
      val override = repository.localOverrides.getBoolean(key)
      // A local override wins over the remote flag value
      val flagStream: DataStream = if (override != null) {
        SingleValueStream(override, 18)
      } else {
        val remote = repository.remoteSource
        val flags = remote.flags
        Streams.fromBlock(FlagLookupBlock(flags, remote, key, 1))
      }
      val combiner = FlagCombiner(3, null, 4)
      val combined = CombinedStream(state, flagStream, combiner, 1)
      val errorHandler = ErrorLogSuspendLambda(3, null, 8)
      val stream = DecoratedStream(combined, errorHandler)
      val collector = MultiActionHandler2(initializer, 23)
      stream.collect(collector)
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
    6 -> {
      try {
        ((capture as ScopedUseCaseRunner).useCase as UserActivityUseCase).flushEvents()
      } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still stops. Any other failure is logged and
        // swallowed, so a failed sync never ends the caller.
        if (exception is CancellationException) throw exception
        logThrowableError("SyncUserActivityRegistry", exception)
      }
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
    18 -> {
      val initializer = capture as LoggingInitializer
      val migration = initializer.third as WishlistMigration
      val callback = MigrationCallback(initializer, 25)
      // The migration only runs when the account snapshot has items. With an empty snapshot
      // nothing is collected and the callback is never handed on.
      if (((migration.accountStore as AccountStore).snapshot().items as Iterable<*>).toList().isEmpty()) {
        Unit
      } else {
        val wishlists = (migration.wishlistSource as WishlistSource).observe(true)
        val startHandler = MigrationStartHandler(migration, null, 1)
        DecoratedStream(wishlists, startHandler).collect(MigrationCollector(24, migration, callback))
      }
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
