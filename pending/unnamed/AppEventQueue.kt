package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AppEventQueue(
    private val attributionIdentifiers: AttributionIdentifiers,
    private val anonymousAppDeviceGUID: String,
) {
    /**
     * This is a var because drainEvents replaces the list rather than clearing it.
     */
    private var events: MutableList<JsonPair> = ArrayList()
    private val inFlightEvents: MutableList<JsonPair> = ArrayList()
    private var numSkippedEventsDueToFullBuffer = 0

    @Synchronized
    fun addEvent(event: JsonPair) {
        // Once the crash shield tracks this instance, every method returns early and does nothing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Pending and in-flight events together are capped at 1000. Events over the cap are
            // counted but not stored.
            if (events.size + inFlightEvents.size >= 1000) {
                numSkippedEventsDueToFullBuffer++
            } else {
                events.add(event)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    @Synchronized
    fun drainEvents(): List<JsonPair>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            // Hands back the current list and swaps in a fresh one, so the caller owns the
            // returned list.
            val result = events
            events = ArrayList()
            result
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }

    /**
     * Moves the pending events to the in-flight list and attaches them to the request.
     *
     * @return the number of events attached to the request
     */
    fun flushEvents(
        request: GraphRequest,
        applicationContext: Context,
        includeImplicitEvents: Boolean,
        limitEventUsage: Boolean,
    ): Int {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return 0
        }
        try {
            val skippedEvents: Int
            val jsonArray: JSONArray
            val operationalParametersJsonArray: JSONArray
            // Under the lock, pending events move into the in-flight list. In-flight events are
            // not removed here, so each flush resends all of them.
            synchronized(this) {
                skippedEvents = numSkippedEventsDueToFullBuffer
                EventsPreprocessor.process(events)
                inFlightEvents.addAll(events)
                events.clear()
                jsonArray = JSONArray()
                operationalParametersJsonArray = JSONArray()
                for (next in inFlightEvents) {
                    // Implicit events stay in flight but are left out of this request when they
                    // are excluded.
                    if (!includeImplicitEvents && next.isImplicit) {
                        continue
                    }
                    jsonArray.put(next.eventJson)
                    operationalParametersJsonArray.put(next.operationalJson)
                }
                // When nothing is eligible, this returns 0 and leaves the request untouched.
                if (jsonArray.length() == 0) {
                    return 0
                }
            }
            // The request is built outside the lock, using the snapshot taken above.
            attachEventsToRequest(
                request,
                applicationContext,
                skippedEvents,
                jsonArray,
                operationalParametersJsonArray,
                limitEventUsage
            )
            return jsonArray.length()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return 0
        }
    }

    fun attachEventsToRequest(
        request: GraphRequest,
        applicationContext: Context?,
        numSkipped: Int,
        events: JSONArray,
        operationalParameters: JSONArray,
        limitEventUsage: Boolean,
    ) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            var publishParams: JSONObject
            try {
                publishParams = EventParamsBuilder.build(
                    AppEventType.CUSTOM_APP_EVENTS,
                    attributionIdentifiers,
                    anonymousAppDeviceGUID,
                    limitEventUsage,
                    applicationContext
                )
                if (numSkippedEventsDueToFullBuffer > 0) {
                    publishParams.put("num_skipped_events", numSkipped)
                }
            } catch (e: JSONException) {
                // Fall back to an empty JSON object
                publishParams = JSONObject()
            }
            request.graphObject = publishParams
            var requestParameters: Bundle? = request.parameters
            val eventsStr = events.toString()
            // The non-null assertion throws if the request has no parameters bundle. The outer
            // catch then reports the error.
            requestParameters!!.putString("custom_events", eventsStr)
            // Operational parameters are only sent while this feature flag is enabled.
            if (FacebookFeatureManager.isFeatureEnabled(FacebookFeature.IapLoggingLib5To7)) {
                requestParameters.putString(
                    "operational_parameters",
                    operationalParameters.toString()
                )
            }
            request.jsonString = eventsStr
            request.parameters = requestParameters
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
