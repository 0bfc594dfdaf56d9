/*
 * Checks three generated Apollo mutations in both directions without a network. Variables are
 * serialized through a MapJsonWriter into a plain map, and answers are parsed from in-memory maps
 * with MapJsonReader. Each test builds one mutation and compares its variables map. It then feeds
 * the adapter a valid answer, and a null or missing field, to show which answers are accepted and
 * which throw.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.ApolloException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Mutations the profile, the conversation thread and the app's start send: deactivating the account, marking a
 * conversation read, and the visitor's events (currency, language) for the backend's tracking.
 */
class AccountAndMessagingMutationsTest {

    /**
     * The variables and answers here are read and written with no custom scalar adapters
     * registered, so the empty set is passed to every call.
     */
    private val scalars = CustomScalarAdapters.Empty

    /**
     * The writer calls are wrapped in begin and end object, so root() returns a Map;
     * serializeVariables writes only the named fields and not the enclosing object.
     */
    private fun variables(write: (MapJsonWriter) -> Unit) =
        MapJsonWriter().apply { beginObject(); write(this); endObject() }.root()

    @Test
    fun deactivatingTheAccountReadsTheBackendsAnswerAndRefusesAnEmptyOne() {
        val mutation = DeactivateMeMutation()
        // A mutation with no arguments writes no fields, so the wrapped object is empty.
        assertEquals(emptyMap<String, Any?>(), variables { mutation.serializeVariables(it, scalars, false) })
        // false is read as a real answer, distinct from the missing field checked on the next
        // line.
        assertFalse(mutation.adapter().fromJson(MapJsonReader(mapOf("deactivateMe" to false)), scalars).deactivateMe)
        // The field is required: a missing key throws an ApolloException rather than defaulting.
        assertThrows(ApolloException::class.java) { mutation.adapter().fromJson(MapJsonReader(emptyMap<String, Any?>()), scalars) }
    }

    @Test
    fun markingAConversationReadSendsItsReferenceAndReadsItBackOrNothing() {
        val mutation = MarkConversationAsReadMutation("CONV-7")
        // The constructor argument becomes the single variable, named conversationReference.
        assertEquals(mapOf("conversationReference" to "CONV-7"), variables { mutation.serializeVariables(it, scalars, false) })

        val json = mapOf("markConversationAsReadByTraveller" to mapOf("conversationReference" to "CONV-7"))
        val data = mutation.adapter().fromJson(MapJsonReader(json), scalars)
        // The answer's markConversationAsReadByTraveller object is exposed on the data as payload.
        assertEquals("CONV-7", data.payload!!.conversationReference)
        val back = MapJsonWriter()
        // Writing the parsed data back must reproduce the original map exactly, so the adapter
        // neither adds nor drops keys.
        mutation.adapter().toJson(back, scalars, data)
        assertEquals(json, back.root())

        // Unlike deactivateMe, this field accepts null: a null answer gives a null payload instead
        // of throwing.
        assertNull(mutation.adapter().fromJson(MapJsonReader(mapOf("markConversationAsReadByTraveller" to null)), scalars).payload)
    }

    @Test
    fun visitorEventsGoOutWithTheirParametersAndTheAnswerSaysWhetherTheyWereKept() {
        // One event carries a parameter and one carries an empty list, so both shapes are
        // serialized.
        val mutation = TrackVisitorEventsMutation(arrayListOf(
            TrackVisitorEventsInput(VisitorEventType.CURRENCY_CHANGED, arrayListOf(VisitorTrackingParameter(VisitorTrackingKey.CURRENCY, "EUR"))),
            TrackVisitorEventsInput(VisitorEventType.APP_STARTED, arrayListOf())))
        // Enums are written by their names, and the empty parameter list stays an empty list
        // rather than being left out.
        assertEquals(mapOf("input" to listOf(
            mapOf("eventType" to "CURRENCY_CHANGED", "parameters" to listOf(mapOf("key" to "CURRENCY", "value" to "EUR"))),
            mapOf("eventType" to "APP_STARTED", "parameters" to emptyList<Any>()))),
            variables { mutation.serializeVariables(it, scalars, false) })

        val data = mutation.adapter().fromJson(MapJsonReader(mapOf("trackVisitorEvents" to mapOf("successful" to true))), scalars)
        // The answer's successful flag is read into VisitorTrackingSettings.
        assertEquals(VisitorTrackingSettings(true), data.trackVisitorEvents)
        assertThrows(ApolloException::class.java) { mutation.adapter().fromJson(MapJsonReader(emptyMap<String, Any?>()), scalars) }
    }
}
