/*
 * Holds six untyped slots whose meaning depends on kind, which each constructor sets: kind 11 is
 * an HTTP request, kind 5 is debounced navigation, kind 20 is six text and list values, and kind 0
 * stores reflection handles. For HTTP, execute calls openConnection to build the URL and headers,
 * writes the body, then calls readBody, and it disconnects on both success and failure. The
 * methods and getters cast slots to one role's types, so using them on a holder of another kind
 * fails at the cast. The generic slots are public and mutable, so any later write changes what the
 * methods read.
 */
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
import androidx.lifecycle.LifecycleOwner as ScreenLifecycleOwner
import androidx.navigation.NavOptions as NavigationExtras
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

/**
 * Multi-purpose holder; [kind] selects which role the generic slots play.
 */
@Suppress("UNCHECKED_CAST")
class ServiceHolder {
  /**
   * Role selector written once by the constructor; finalize checks it for 12, when extra must hold
   * a CoroutineScope.
   */
  @JvmField var kind: Int = 0
  @JvmField var Unity: Any?
  @JvmField var authLazy: Any?
  @JvmField var authProvider: Any? = null
  @JvmField var extra: Any? = null
  @JvmField var kroktikProvider: Any? = null
  @JvmField var payload: Any? = null

  /**
   * Kind 20 mapping: first to Unity, second to authLazy, third to authProvider, fourth to extra,
   * sixth to payload and fifth to kroktikProvider, so the last two are swapped compared with the
   * parameter order.
   */
  constructor(
      first: String?,
      second: String?,
      third: String?,
      fourth: String?,
      sixth: String?,
      fifth: List<*>?,
  ) {
    kind = 20
    Unity = first
    authLazy = second
    authProvider = third
    extra = fourth
    payload = sixth
    kroktikProvider = fifth
  }

  /**
   * Only for kind 5: packs destination and extras into a Pair and submits it, with the owner's
   * lifecycleScope, to the Debouncer whose action calls navController.navigate.
   */
  fun navigate(destination: Any, extras: NavigationExtras?) {
    (payload as Debouncer).submit(
        (authLazy as LifecycleOwner).lifecycleScope,
        Pair(destination, extras),
    )
  }

  /**
   * Only a kind 12 holder does work here, cancelling the scope in extra; other kinds do nothing.
   */
  @Throws(Throwable::class)
  fun finalize() {
    when (kind) {
      12 -> (extra as CoroutineScope).cancel(null)
      else -> {}
    }
  }

  /**
   * Returns a result even on failure, with whatever fields were set before the exception; errors
   * are logged through payload and never rethrown.
   */
  fun execute(): HttpCallResult {
    val result = HttpCallResult()
    var connection: HttpURLConnection? = null
    try {
      val opened =
          openConnection(authLazy as String, extra as Map<*, *>, kroktikProvider as List<*>)
      connection = opened
      val body = authProvider as String?
      val bytes = body?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
      // Writing is skipped when there is no body, since openConnection sets doOutput to false for
      // GET and asking for its output stream would fail.
      if (bytes.isNotEmpty()) {
        opened.outputStream.use { stream ->
          stream.write(bytes)
          stream.flush()
        }
      }
      result.requestSize = bytes.size
      // Reading responseCode sends the request if the body write has not already done so.
      result.statusCode = opened.responseCode
      result.body = readBody(opened)
    } catch (e: Throwable) {
      try {
        (payload as HttpLogger).error(e) { "HTTP request failed: ${e.message}" } // chosen: not shown in the code
      } finally {
        // Disconnect is in finally, so the connection is released even if the logger throws.
        connection?.disconnect()
      }
      return result
    }
    connection?.disconnect()
    return result
  }

  /**
   * Chooses the stream by status, where 2xx reads inputStream and anything else reads errorStream
   * or a fixed message if there is none; any failure returns a fixed error string instead of
   * throwing.
   */
  fun readBody(connection: HttpURLConnection): String {
    try {
      val responseCode = connection.responseCode
      val inputStream: InputStream =
          if (responseCode in 200..299) {
            connection.inputStream
          } else {
            connection.errorStream
                ?: ByteArrayInputStream("Error: No stream available".toByteArray(Charsets.UTF_8))
          }
      val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
      // use closes the reader, and with it the stream, after readText.
      return reader.use { it.readText() }
    } catch (e: Throwable) {
      (payload as HttpLogger).error(e) { "Unable to read response body" } // chosen: not shown in the code
      return "Error: Unable to read response body"
    }
  }

  @Throws(IOException::class)
  fun openConnection(url: String, headers: Map<*, *>, queryParams: List<*>): HttpURLConnection {
    val builder = StringBuilder(url)
    queryParams.forEachIndexed { index, item ->
      val param = item as QueryParameter
      if (index == 0) {
        builder.append("?")
      } else {
        builder.append("&")
      }
      builder.append("${param.name}=${param.value}")
    }
    val fullUrl = builder.toString()
    val connection =
        FirebasePerfUrlConnection.instrument(URL(fullUrl).openConnection()) as URLConnection
            as HttpURLConnection
    // The HTTP method comes from Unity, so this is valid only for kind 11 holders.
    val method = Unity as String
    connection.requestMethod = method
    connection.doOutput = method != "GET"
    connection.doInput = true
    // Timeouts are in milliseconds: 15 seconds to connect and 201 seconds to read.
    connection.connectTimeout = 15000
    connection.readTimeout = 201000
    // Each header key and value is cast to String, so a non-String entry throws here.
    for ((key, value) in headers) {
      connection.setRequestProperty(key as String, value as String)
    }
    return connection
  }

  fun currentDestination(): NavDestination? = (Unity as NavigationController).currentDestination

  // Kind 5 (the navigation role): the controller and the exit callback that BackNavigationHandler reads.
  val navController: Any? get() = Unity
  val onExit: Any? get() = authProvider

  /**
   * Each call reads the Lazy in authProvider, which builds the client on first access.
   */
  fun featuresClient(): FeaturesClient = (authProvider as Lazy<*>).value as FeaturesClient

  // Kind 10 (the features provider): its fetched flag, the Json its remote values decode with, and
  // the build's environment (which sets the client's fetch interval).
  val holder: StateFlow<Boolean> get() = payload as StateFlow<Boolean>
  val extraTwo: Lazy<Json> get() = extra as Lazy<Json>
  val appConfig: Any? get() = authLazy

  // Kind 17 (the in-app messaging provider): the context its intents use, its coroutine scope and the
  // session replay use case, which MessagingInAppLauncher reads.
  val context: Any? get() = Unity
  val scope: Any? get() = kroktikProvider
  val session: Any? get() = extra

  constructor(
      method: String,
      url: String,
      body: String?,
      headers: Map<*, *>,
      queryParams: List<*>,
      logger: HttpLogger,
  ) {
    // Kind 11: Unity is the method, authLazy the URL, authProvider the body, extra the headers,
    // kroktikProvider the query list and payload the logger.
    kind = 11
    Unity = method
    authLazy = url
    authProvider = body
    extra = headers
    kroktikProvider = queryParams
    payload = logger
  }

  constructor(
      navController: NavigationController,
      lifecycleOwner: ScreenLifecycleOwner,
      onExit: () -> Any?,
  ) {
    kind = 5
    Unity = navController
    authLazy = lifecycleOwner
    authProvider = onExit
    // The logger is stored before the listener is added, because the listener reads
    // kroktikProvider on every destination change.
    kroktikProvider = Logger.getLogger(javaClass.name)
    // Each destination change is logged to the holder's logger (chosen: not shown in the code).
    navController.addOnDestinationChangedListener { _, destination, _ ->
      (kroktikProvider as Logger).fine("destination: ${destination.route}")
    }
    val action: suspend (Any?) -> Unit = { request ->
      val (destination, extras) = request as Pair<Any, NavigationExtras?>
      navController.navigate(destination, extras)
    }
    // The debouncer gets a 200 ms interval and the navigate action, and navigate submits to it.
    payload = Debouncer(200L, action)
  }

  constructor(
      skuDetailsParamsClazz: Class<*>,
      builderClazz: Class<*>,
      newBuilderMethod: Method,
      setTypeMethod: Method,
      setSkusListMethod: Method,
      buildMethod: Method,
  ) {
    // Kind 0 only stores the class and Method handles, and no method here invokes them.
    kind = 0
    Unity = skuDetailsParamsClazz
    authLazy = builderClazz
    authProvider = newBuilderMethod
    extra = setTypeMethod
    kroktikProvider = setSkusListMethod
    payload = buildMethod
  }

  companion object {

  }
}
