/*
 * Tests the generated LocationSuggestionsQuery in both directions with Apollo's map-based JSON
 * reader and writer. Its variables serialize to an input object holding searchText. Its response
 * adapter reads locationSuggestions.results into a list of GeoLocationResult items.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The destination typeahead: the typed text goes to the backend and each suggested place comes back. */
class LocationSuggestionsQueryTest {

    private val scalars = CustomScalarAdapters.Empty

    @Test
    fun typeaheadSendsTheTypedTextAndReadsEachSuggestedPlace() {
        val query = LocationSuggestionsQuery(LocationSuggestionsInput("Rom"))
        // serializeVariables writes only the fields, so the test opens and closes the enclosing
        // object itself.
        val writer = MapJsonWriter().apply { beginObject(); query.serializeVariables(this, scalars, false); endObject() }
        assertEquals(mapOf("input" to mapOf("searchText" to "Rom")), writer.root())

        val place = mapOf("geoId" to "511", "displayName" to "Rome", "__typename" to "GeoLocation", "country" to "Italy",
            "latitude" to 41.9, "longitude" to 12.5)
        val data = query.adapter().fromJson(MapJsonReader(mapOf("locationSuggestions" to mapOf("results" to listOf(place)))), scalars)
        // The two fields absent from the place map come back as null in the third and fourth
        // positions of GeoLocationSource.
        assertEquals(LocationSuggestionsQuery.Data(LocationSuggestions(listOf(
            GeoLocationResult("GeoLocation", GeoLocationSource("511", "Rome", null, null, "Italy", 41.9, 12.5))))), data)
    }
}
