/*
 * Runs one of several unrelated jobs chosen by kind, casting the four untyped arguments to what
 * that job expects. Kinds 0 to 6 are handled inline, and any other kind forwards all four values
 * to sprig.b.g.a. Branches 1, 2 and 6 share one guard: they do nothing when gb5.b returns true for
 * their class, and they pass caught throwables to gb5.a.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase
import com.teldaro.Sprig
import com.teldaro.SurveyState
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Each kind expects fixed types in first to fourth; a wrong type, or a null cast to a non-null
 * type, throws before any try block starts.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = first as h86
                val transportContext = second as e51
                // The backend is looked up through scheduler.c by the transport context's a name.
                val backendName = transportContext.a
                val callback = third as laj
                val event = fourth as z31
                val logger = h86.f
                try {
                    val backend = scheduler.c.a(backendName)
                    // A missing backend is not thrown: the callback gets an
                    // IllegalArgumentException and nothing is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.c(IllegalArgumentException(message))
                    } else {
                        // The scheduled work receives the result of the backend's a, not the raw
                        // event.
                        val decoratedEvent = (backend as vs3).a(event)
                        val guard = scheduler.e
                        (guard as qvg).l0(j33(scheduler, transportContext, decoratedEvent, 4))
                        // Success is reported as soon as l0 returns, without waiting on the
                        // handed-off work.
                        callback.c(null)
                    }
                } catch (e: Exception) {
                    // Failures in lookup, decoration and hand-off go to the callback rather than
                    // to the caller of run.
                    logger.warning("Error scheduling event " + e.message)
                    callback.c(e)
                }
            }

            1 -> {
                val billingClient = first as cs9
                // Proxy.newProxyInstance needs billingClient.e to be an interface Class.
                val listenerClass = billingClient.e
                val completionHandler = second as Runnable
                val skuType = third as ls9
                val skuIds = fourth as ArrayList<*>
                // Nothing runs when gb5.b returns true for cs9; any Throwable inside goes to gb5.a
                // with that class.
                if (!gb5.b(cs9::class.java)) {
                    try {
                        // Every call on this runtime listener implementation is routed to a bs9
                        // handler that holds the client and the completion handler.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            bs9(billingClient, completionHandler)
                        )
                        val params = billingClient.k.x(skuType, skuIds)
                        val clientClass = billingClient.b
                        val method = billingClient.i
                        var client: Any? = null
                        // If reading billingClient.a throws or is skipped, client stays null and
                        // ms9.v is still called with it.
                        if (!gb5.b(billingClient)) {
                            try {
                                client = billingClient.a
                            } catch (e: Throwable) {
                                gb5.a(billingClient, e)
                            }
                        }
                        ms9.v(clientClass, client, method, params, listener)
                    } catch (e: Throwable) {
                        gb5.a(cs9::class.java, e)
                    }
                }
            }

            2 -> {
                val billingClient = first as ds9
                val listenerClass = billingClient.n
                val completionHandler = second as Runnable
                val productType = third as ls9
                val productIds = fourth as ArrayList<*>
                if (!gb5.b(ds9::class.java)) {
                    try {
                        // Unlike kind 1, the completion handler is wrapped in a one-element array.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            bs9(billingClient, arrayOf<Any>(completionHandler))
                        )
                        val params = billingClient.e(productType, productIds)
                        // A null from e skips the call, leaving the proxy unused.
                        if (params != null) {
                            val clientClass = billingClient.b
                            val method = billingClient.v
                            var client: Any? = null
                            if (!gb5.b(billingClient)) {
                                try {
                                    client = billingClient.a
                                } catch (e: Throwable) {
                                    gb5.a(billingClient, e)
                                }
                            }
                            ms9.v(clientClass, client, method, params, listener)
                        }
                    } catch (e: Throwable) {
                        gb5.a(ds9::class.java, e)
                    }
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = first as List<wyg>
                val workId = second as u7l
                val configuration = third as qn4
                val database = fourth as WorkDatabase
                // Every scheduler runs b with the work id's a before azg.b gets the same list; an
                // exception from any scheduler stops the loop and skips azg.b.
                for (scheduler in schedulers) {
                    scheduler.b(workId.a)
                }
                azg.b(configuration, database, schedulers)
            }

            4 -> {
                val state = first as SurveyState
                val event = second as TrackedEvent
                val activity = third as FragmentActivity
                val onComplete = fourth as Function0<*>
                try {
                    // Only READY presents a survey; the other states just log a message with the
                    // event name.
                    when (state) {
                        SurveyState.READY -> {
                            AppLogger.debug("Presenting survey for tracked event: " + event.eventName, "SprigSdkProviderImpl")
                            Sprig.presentSurvey(activity)
                        }

                        SurveyState.NO_SURVEY -> AppLogger.log(
                            "There is no survey to be displayed for event: " + event.eventName, 12,
                            "SprigSdkProviderImpl", null
                        )

                        SurveyState.DISABLED -> AppLogger.log(
                            "The survey has been disabled for this event: " + event.eventName, 12,
                            "SprigSdkProviderImpl", null
                        )

                        SurveyState.PREVIOUS_SURVEY_READY -> AppLogger.log(
                            "A track event with a survey associated with " + event.eventName +
                                " was received but there was a prior survey in the queue", 12,
                            "SprigSdkProviderImpl", null
                        )
                    }
                } catch (e: Exception) {
                    // Failures are logged under the provider tag instead of propagating.
                    AppLogger.error("SprigSdkProviderImpl", e)
                } finally {
                    // Because this is in finally, onComplete is invoked whatever the state, even
                    // when presentation throws.
                    onComplete.invoke()
                }
            }

            5 -> {
                val userMetadata = first as ne4
                val sessionId = second as String
                val keys = third as Map<*, *>
                val rolloutsState = fourth as List<*>
                // Both casts sit outside any try, so a wrong type fails the branch before anything
                // is written.
                val metaDataStore = userMetadata.a as pyb
                val userIdReference = userMetadata.g as AtomicMarkableReference<*>
                // The user-data file is written only when a user id is set.
                if (userIdReference.reference as String? != null) {
                    val userId = userIdReference.reference as String?
                    val file = metaDataStore.a.b(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        val json: JSONObject = oyb()
                        json.put("userId", userId)
                        val content = json.toString()
                        // If opening the file throws, writer is still null when z94.q receives it
                        // in finally.
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), pyb.b))
                        writer.write(content)
                        writer.flush()
                    } catch (e: Exception) {
                        // Write errors are ignored.
                    } finally {
                        z94.q(writer)
                    }
                }
                // Empty keys or rollouts are not stored; these calls sit outside the try, so their
                // exceptions propagate from run.
                if (keys.isNotEmpty()) {
                    metaDataStore.g(sessionId, keys, false)
                }
                if (rolloutsState.isNotEmpty()) {
                    metaDataStore.h(sessionId, rolloutsState)
                }
            }

            6 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val clickListener = third as khk
                val pathId = fourth as String
                // The inner try silently drops any Exception, so only other throwables reach
                // gb5.a.
                if (!gb5.b(khk::class.java)) {
                    try {
                        try {
                            // The app name is lowercased with the default locale before both
                            // feature builders use it.
                            val appName = r8k.l(as7.a()).lowercase(Locale.getDefault())
                            val denseFeatures = gu7.i(appName, viewData)
                            val textFeature = gu7.k(buttonText, clickListener.e, appName)
                            // Without dense features nothing is predicted or recorded.
                            if (denseFeatures != null) {
                                val predictions = l5c.f(
                                    i5c.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    // Only the first prediction is used, and it is recorded for
                                    // the path whatever its value; a result of "other" reaches
                                    // cme.a but not z3c.c.
                                    cme.a(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        z3c.c(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        gb5.a(khk::class.java, e)
                    }
                }
            }

            else -> {
                // Every kind outside 0 to 6 lands here with no try, so any failure propagates from
                // run.
                sprig.b.g.a(first as Context, second as String, third as Map<*, *>, fourth as FragmentActivity)
            }
        }
    }
}
