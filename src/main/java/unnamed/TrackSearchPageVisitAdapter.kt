/*
 * Converts the data of a search page visit result, a single nullable object, to and from JSON
 * through SuccessAdapter wrapped by obj(false) and nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TrackSearchPageVisitAdapter : Adapter<TrackSearchPageVisitData> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "trackSearchPageVisit")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TrackSearchPageVisitData,
    ) {
        writer.name("trackSearchPageVisit")
        // nullable() writes a null trackSearchPageVisit as JSON null instead of passing it to
        // SuccessAdapter.
        SuccessAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.trackSearchPageVisit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TrackSearchPageVisitData {
        var trackSearchPageVisit: TrackSearchPageVisit? = null
        // Only index 0 is read, and the first unselected name or the end of the object ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The `{ success }` object (SuccessAdapter), or null.
                0 -> trackSearchPageVisit =
                        SuccessAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike a required field, an absent key is not an error here: trackSearchPageVisit simply
        // stays null.
        return TrackSearchPageVisitData(
            trackSearchPageVisit = trackSearchPageVisit
        )
    }
}
