/*
 * Converts the Highlights GraphQL object to and from Apollo JSON, one field at a time. Reading
 * matches names against FIELD_NAMES and fills a local slot for each match. Writing emits the same
 * three fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object HighlightsResponseAdapter : Adapter<Highlights> {

    /**
     * The position of each name here is the index matched in fromJson, so reordering the list
     * changes which slot each case fills.
     */
    private val FIELD_NAMES = listOf(
        "highlights",
        "longDescription",
        "insiderTips",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Highlights {
        var highlights: HighlightsDto? = null
        var longDescription: HighlightsLongDescriptionDto? = null
        var insiderTips: String? = null
        // The loop stops once selectName returns an index outside 0–2. Any field not seen by then
        // stays null, and none is reported as missing.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> highlights = HighlightAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other two fields, longDescription is read with an object adapter that
                // has no nullable wrapper.
                1 -> longDescription = DescriptionNonNullAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> {
                    insiderTips = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return Highlights(
            highlights = highlights,
            longDescription = longDescription,
            insiderTips = insiderTips,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Highlights) {
        writer.name("highlights")
        HighlightAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.highlights)
        writer.name("longDescription")
        // It is also written without a nullable wrapper, unlike the other two fields.
        DescriptionNonNullAdapter.obj(false).toJson(writer, customScalarAdapters, value.longDescription)
        writer.name("insiderTips")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.insiderTips)
    }
}
