package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.android.features.domain.models.FeaturesException
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.mobile.android.R
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.logging.Logger
import kotlin.concurrent.write
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.navigation.NavDestination
import kotlinx.coroutines.async

// ServiceHolder members moved out unchanged as extensions (on the class, or on its companion), so that
// ServiceHolder can enter the build without the names no file holds; nothing outside this file calls them:
// sendPaymentData (kinds 18/19, the WebView payment bridge: PaymentDataRunnable), send and toSendResult
// (kind 12, the event-stream transport: TrackedEvent, SendResult, TransportLogger, the Ktor request types),
// getBookingDetails (kind 4: BookingDetailsBlock/Flow, FlowCatching, BookingErrorHandler), fetch (kind 10:
// FetchRequest, Timeouts, ErrorReporting, MutableValueFlow), and the companion's factory (HolderFactory) and
// applyHeaders (kind 12: HeaderTarget). createMessagingConfiguration (kind 17) is in ServiceHolderMessagingConfiguration.kt.
// The companion's factory is created on first use here instead of with the companion.
  /**
   * Posting runs the payload on the WebView's thread. If the WebView has been collected, nothing
   * is sent.
   */
  fun ServiceHolder.sendPaymentData(data: PaymentData) {
    when (kind) {
      18 -> {
        val view: View? = (authLazy as WeakReference<*>).get() as WebView?
        view?.post(PaymentDataRunnable(16, data, this))
      }
      else -> {
        val view: View? = (authLazy as WeakReference<*>).get() as WebView?
        view?.post(PaymentDataRunnable(17, data, this))
      }
    }
  }

  /**
   * Failing to obtain the client counts as transient and gives Retry; a CancellationException
   * during that wait is rethrown. Failures once the request is built give Failure.
   */
  suspend fun ServiceHolder.send(events: Array<TrackedEvent>): SendResult {
    val logger = kroktikProvider as TransportLogger?
    val client: TransportHttpClient
    try {
      // payload holds the async client creation started in the TransportConfig constructor.
      client = (payload as AsyncResult).await() as TransportHttpClient
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (logger != null) {
        TransportLogger.log("HTTPTransportProvider")
      }
      return SendResultRetry.instance
    }
    try {
      val url = (Unity as TransportConfig).url
      val builder = RequestBuilder()
      builder.method = RequestMethod.POST
      UrlParsing.takeFrom(builder.url, url)
      val encoded = ArrayList<Any?>(events.size)
      for (event in events) {
        encoded.add(EventEncoding.encode(event.payload))
      }
      builder.body = encoded
      // If the reified type lookup throws, the body is described by List::class alone with a null
      // type.
      val type =
          try {
            typeOf<List<EncodedEvent>>()
          } catch (e: Throwable) {
            null
          }
      builder.setBodyType(BodyTypeInfo(List::class, type))
      builder.method = RequestMethod.POST
      val response = PreparedRequest(builder, client).execute() as TransportResponse
      return toSendResult(response.status())
    } catch (e: CancellationException) {
      return SendResultFailure.instance
    } catch (e: Exception) {
      if (logger != null) {
        TransportLogger.log("HTTPTransportProvider")
      }
      return SendResultFailure.instance
    }
  }

  /**
   * 2xx gives Success. Any other code gives Retry only when listed in retryableStatusCodes,
   * otherwise Failure. If 503 is listed, it retries; an unlisted 404 fails.
   */
  fun ServiceHolder.toSendResult(status: ResponseStatus): SendResult {
    val code = status.code
    if (code in 200..299) {
      return SendResultSuccess.instance
    }
    val retryCode = status.code
    if (retryCode in 200..299 ||
        !(Unity as TransportConfig).retryableStatusCodes.contains(retryCode)) {
      return SendResultFailure.instance
    }
    return SendResultRetry.instance
  }

  fun ServiceHolder.getBookingDetails(bookingId: String): BookingDetailsFlow {
    val request =
        BookingRequestNew(
            bookingId,
            ImageOrientation.HORIZONTAL,
            (kroktikProvider as AssignmentsRepository)
                .isEnabled(Experiment.CallTourOperatorBookingDetails.key),
        )
    val block = BookingDetailsBlock(this, request, null, 25)
    val flow = FlowCatching.catchErrors(BlockFlow(block), BookingErrorHandler(this, null, 0))
    return BookingDetailsFlow(flow, 23)
  }

  /**
   * Any throwable, timeout included, is reported with the current connectivity and not rethrown.
   * The finally block sets the fetched flag to true even on failure, so anything waiting on it is
   * released.
   */
  suspend fun ServiceHolder.fetch(request: FetchRequest) {
    val fetched = kroktikProvider as MutableValueFlow
    try {
      Timeouts.runWithTimeout(10000L, SuspendBlock(request, this, null, 16))
    } catch (e: Throwable) {
      val message =
          "Fetch timed out waiting for 10000 ms, has connectivity = " +
              (Unity as NetworkStatusMonitor2).getNetworkState().isConnected
      ErrorReporting.report("FirebaseFeaturesProvider", FeaturesException(message, e))
    } finally {
      fetched.emit(true)
    }
  }

    val ServiceHolder.Companion.factory: HolderFactory by lazy { HolderFactory(29) }

    suspend fun ServiceHolder.Companion.applyHeaders(holder: ServiceHolder, builder: RequestBuilder) {
      val headerSource = (holder.Unity as TransportConfig).headerSource
      val headers = headerSource.provider.headersFor(HeaderTarget.API) as Map<*, *>
      for ((key, value) in headers) {
        builder.headers.append(key as String, value as String)
      }
    }

// ServiceHolder's role constructors that nothing calls and whose names no file holds, moved out as factory
// functions with the same call form, so that ServiceHolder can enter the build without them: the WebView bridge
// (kinds 18/19: WebBridgeEventInterface, WebBridgeStateInterface), kind 9 (ExploreRepository, TimeZoneRepository,
// TravelPrefsRepository, LocaleRepository) and constructor(kind) (ItemComparator). Each runs its constructor's
// body unchanged on a holder built by the all-null six-string constructor, whose kind and slots the body then sets
// (the slots it leaves stay null, as in the constructor).
  /**
   * The WebView is held weakly so this holder does not keep it alive. Kind 19 exposes a shared
   * event flow; any other kind exposes a state flow starting at null.
   */
  fun ServiceHolder(webView: WebView, namespace: String, kind: Int): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    this.kind = kind
    when (kind) {
      19 -> {
        val dispatcher: AbstractCoroutineContextElement = Dispatchers.Main
        Unity = namespace
        val reference = WeakReference(webView)
        authLazy = reference
        val events = MutableSharedFlow<Any?>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        authProvider = events
        extra = events.asSharedFlow()
        val job = SupervisorJob()
        kroktikProvider = job
        payload = CoroutineScope(dispatcher.plus(job))
        val view = reference.get()
        view?.addJavascriptInterface(WebBridgeEventInterface(this), namespace)
      }
      else -> {
        Unity = namespace
        val reference = WeakReference(webView)
        authLazy = reference
        val state = MutableStateFlow<Any?>(null)
        authProvider = state
        extra = state.asStateFlow()
        val job = SupervisorJob()
        kroktikProvider = job
        payload = CoroutineScope(Dispatchers.Main.plus(job))
        val view = reference.get()
        view?.addJavascriptInterface(WebBridgeStateInterface(this), namespace)
      }
    }
  }

  fun ServiceHolder(
      exploreRepository: ExploreRepository,
      networkStateRepository: NetworkStateRepository,
      timeZoneRepository: TimeZoneRepository,
      localTravelPrefsRepository: TravelPrefsRepository,
      localeRepository: LocaleRepository,
      locationRepository: LocationRepository,
  ): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 9
    Unity = exploreRepository
    authLazy = networkStateRepository
    authProvider = timeZoneRepository
    extra = localTravelPrefsRepository
    kroktikProvider = localeRepository
    payload = locationRepository
  }

  fun ServiceHolder(kind: Int): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    this.kind = kind
    when (kind) {
      else -> {
        Unity = ItemComparator(9)
        authLazy = ArrayList<Any?>()
        authProvider = ArrayList<Any?>()
        extra = EmptyState.instance
      }
    }
  }

// Moved in session 9 (same split): the event-stream transport's constructor (kind 12: HttpClientFactory,
// DispatcherInjection, TransportLogger, ClientCreation), as a factory function with the same call form (its one
// call, StartupSuspendTask's ServiceHolder(client.config), is on a client class no file holds), and the
// companion's toZonedDateTime (ScheduledTime), which nothing calls in its companion form.
  /**
   * Throws IllegalStateException unless the global DI is initialized. The dispatcher lazy is
   * resolved at once to build the scope, and client creation then starts asynchronously on that
   * scope.
   */
  @OptIn(KoinInternalApi::class)
  fun ServiceHolder(config: TransportConfig): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 12
    val httpClientProvider = HttpClientFactory(2)
    Unity = config
    authLazy = httpClientProvider
    val application =
        DependencyHolder.application ?: throw IllegalStateException("Koin has not been initialized")
    val container = application.koin
    val rootScope = container.scopeRegistry.rootScope
    val dispatcherLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DispatcherInjection(rootScope, 3))
    authProvider = dispatcherLazy
    val scope =
        CoroutineScope(
            (dispatcherLazy.value as CoroutineDispatcher).plus(SupervisorJob()))
    extra = scope
    val loggerApplication =
        DependencyHolder.application ?: throw IllegalStateException("Koin has not been initialized")
    kroktikProvider =
        loggerApplication.koin.scopeRegistry.rootScope.get(TransportLogger::class)
            as TransportLogger
    payload = scope.async(block = ClientCreation(this, null, 12) as suspend CoroutineScope.() -> Any?)
  }

    fun ServiceHolder.Companion.toZonedDateTime(scheduled: ScheduledTime): ZonedDateTime {
      val dateTime = scheduled.dateTime
      val date = dateTime.date
      val time = dateTime.time
      // A null time means midnight (LocalTime.MIN). ZoneId.of throws on an invalid zone id.
      return date.atTime(time ?: LocalTime.MIN).atZone(ZoneId.of(scheduled.dateTime.zone.id))
    }

// The field builder's second form (kind 7: ObjectFieldType): FieldSelection.toCompiledField, the one
// ServiceHolder(name, type) call, passes its own field type, which CacheResponseReader builds as a FieldType (kind 6).
  fun ServiceHolder(name: String, type: ObjectFieldType): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 7
    Unity = name
    authLazy = type
    extra = emptyList<Any?>()
    kroktikProvider = emptyList<Any?>()
    payload = emptyList<Any?>()
  }

// Moved in session 11 (same split): the role constructors that nothing calls, kind 14 (the product page's
// repositories: PdpDataRepository, PdpLazyInit) and kind 6 (name and FieldType; the one ServiceHolder(name, type)
// call passes an ObjectFieldType, kind 7 above), as factory functions with the same call form.
  // The product page role's lazy payload (kind 14), split off when its factory moved to ServiceHolderPdpRole.kt:
  // PdpLazyInit is in no file, and nothing reads the role's payload.
  fun ServiceHolder.initPdpPayload() {
    payload = lazy(PdpLazyInit(11))
  }

  fun ServiceHolder(name: String, type: FieldType): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 6
    Unity = name
    authLazy = type
    extra = emptyList<Any?>()
    kroktikProvider = emptyList<Any?>()
    payload = emptyList<Any?>()
  }
