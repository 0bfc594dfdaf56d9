package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ShowMoreResponseAdapter : Adapter<ShowMore2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowMore2 {
        var typename: String? = null
        while (true) {
            // Reads fields while they match typeNames, where index 0 is __typename. Any other
            // result ends the loop.
            when (reader.selectName(typeNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.rewind()
        // After o(), the same reader goes to FilteredCountAdapter for the remaining fields.
        val showMoreAttributes = FilteredCountAdapter.fromJson(reader, customScalarAdapters)
        return ShowMore2(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreShowMoreAttributes = showMoreAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowMore2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FilteredCountAdapter.FIELD_NAMES
        FilteredCountAdapter.toJson(writer, customScalarAdapters, value.exploreShowMoreAttributes)
    }

    val typeNames = listOf("__typename")
}
