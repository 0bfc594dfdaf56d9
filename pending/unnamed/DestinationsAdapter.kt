package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DestinationsAdapter : Adapter<ExploreDestinationShelfAttributes> {

    private val FieldNames = listOf("title", "destinations")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExploreDestinationShelfAttributes {

        var title: String? = null
        var destinations: List<Destination?>? = null
        // The label lets the else branch leave the loop on any name other than title or
        // destinations.
        destinations@ while (true) {
            when (reader.selectName(FieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                1 -> destinations = TypedItemAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)

                else -> break@destinations
            }
        }

        // Arguments are positional, with destinations first and title second. This is the reverse
        // of the JSON field order.
        return ExploreDestinationShelfAttributes(
            ArrayList(destinations ?: missingField(reader, "destinations")),
                title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExploreDestinationShelfAttributes
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("destinations")
        @Suppress("UNCHECKED_CAST")
        TypedItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.destinations as List<Destination?>)
    }
}
