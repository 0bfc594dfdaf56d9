/*
 * Holds extensions and companion helpers for MultiTypeAdapter3: an executor lookup turned into a
 * dispatcher, a response converter chosen by type, a fixed loader factory, and Facebook app-event
 * helpers. buildEventBundle calls filterCustomEvents on ADAPTER_0, which normalizes a copy of the
 * events and drops custom ones unless the app's remote config enables them. Both helpers check
 * CrashShieldHandler first and return null once the class is marked crashing or an error is
 * caught. buildConfig ignores its inputs and returns createDefaultConfig's result.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import android.os.Bundle
import android.util.Base64
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.work.BackoffPolicy

// Members of MultiTypeAdapter3 whose roles' types exist nowhere (the executor resolver, the
// response converter, the loader factory, the Facebook SDK event-bundle and config helpers): moved
// here unchanged as extensions (override/@JvmStatic dropped); nothing outside the class calls them.

  fun MultiTypeAdapter3.resolve(services: ServiceHolder): Any {
    val executor = services.getInstance(ServiceKey(ExecutorModule::class.java, Executor::class.java)) as Executor
    return DispatcherUtils.fromExecutor(executor)
  }

  fun MultiTypeAdapter3.convertResponse(response: Any?): Any {
    // Type 3 only closes the body and yields Unit. Any other type reads the body as text and
    // parses a Float, throwing NumberFormatException on any other text.
    return when (type) {
      3 -> {
        (response as ResponseBody).close()
        Unit
      }

      else -> (response as ResponseBody).string().toFloat()
    }
  }

  fun MultiTypeAdapter3.createLoader(registry: LoaderRegistry): ValueLoader {
    return DelegatingLoader(LoaderSource(21), 0)
  }


// The companion's ADAPTER_15 slot (DefaultHelper, written nowhere; nothing reads it).
    @JvmField
    val DEFAULT_HELPER: DefaultHelper = DefaultHelper()


    fun MultiTypeAdapter3.Companion.encodeSigned(version: AnalyticsEvent3, userId: String): String {
      ConstantsHolder.lazyValue
      // Joins userId with the application id, encodes the result as UTF-8 and returns it as Base64
      // with default flags (0).
      return Base64.encodeToString(
        StringHelpers.concat(userId, version.getApplicationId()).toByteArray(Charsets.UTF_8),
        0
      )
    }

    fun MultiTypeAdapter3.Companion.buildEventBundle(
      eventType: EventType,
      applicationId: String, appEvents: List<JsonPair>,
    ): Bundle? {
      val isCrashing = CrashShieldHandler.isObjectCrashing(MultiTypeAdapter3::class.java)
      try {
        if (!isCrashing) {
          val bundle = Bundle()
          bundle.putString("event", eventType.toString())
          bundle.putString("app_id", applicationId)
          // Any event type other than CUSTOM_APP_EVENTS gets a bundle holding only event and
          // app_id.
          if (EventType.CUSTOM_APP_EVENTS != eventType) {
            return bundle
          }
          val eventsJSON = ADAPTER_0.filterCustomEvents(applicationId, appEvents)
          // A custom-events bundle is returned only if at least one event survives filtering. An
          // empty array gives null. A null result fails at the !! and lands in the catch, which
          // also returns null.
          if (eventsJSON!!.length() != 0) {
            bundle.putString("custom_events", eventsJSON.toString())
            return bundle
          }
        }
        return null
      } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, MultiTypeAdapter3::class.java)
        return null
      }
    }

    fun MultiTypeAdapter3.Companion.createDefaultConfig(versionString: ConfigSource): AdapterConfig {
      val m = BackoffPolicy(8, 6)
      val m2 = BackoffOptions(true, false, false)
      // The config's first value is set one hour (3,600,000 ms) after the current time.
      val versionFeature = System.currentTimeMillis() + (1 * 60 * 60 * 1_000)
      return AdapterConfig(
        versionFeature,
        m,
        m2,
        10.0,
        1.2,
        60
      )
    }


    fun MultiTypeAdapter3.buildConfig(entity: ConfigSource, dto: JSONObject): AdapterConfig {
        // dto is never read, and entity is only passed on, so the result depends only on the
        // clock.
        return createDefaultConfig(versionString = entity)
    }

    /**
     * Collects the JSON of the given events, leaving out custom events unless the
     * fetched config of the application enables them.
     */
    fun MultiTypeAdapter3.filterCustomEvents(
      messageNamesToIds: String,
      packageName: List<JsonPair>,
    ): JSONArray? {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return null
      }

      try {
        val jsonObject = JSONArray()
        // Works on a copy, so normalize never changes the caller's list.
        val eventsList = packageName.toMutableList()

        EventNormalizer.normalize(eventsList)

        // A failed remote-config fetch counts as disabled, and so does a missing config.
        val enable = if (!CrashShieldHandler.isObjectCrashing(this)) {
          try {
            val RCFeatureName = ConfigFetcher.getRemoteConfig(
              messageNamesToIds, false
            )
            if (RCFeatureName != null) RCFeatureName.enabled else false
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
          }
        } else false

        // Non-custom events are always kept. For example, with [custom A, plain B] and custom
        // events disabled, the array holds only B's JSON.
        for (item in eventsList) {
          if (item.isCustom) {
            if (!item.isCustom || !enable) {
              continue
            }
          }
          jsonObject.put(item.json)
        }

        return jsonObject
      } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, this)
      }
      return null
    }
