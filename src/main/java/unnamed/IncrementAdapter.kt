package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The price filter range's increment ({ __typename ...PriceAttributes }), read and written as
 * its From (TypenameAwareAdapter) and To (TypedResponseAdapter3) prices are: RangeAdapter uses it.
 */
object IncrementAdapter : Adapter<Increment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Increment {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's adapter reads the whole object again.
        reader.rewind()
        val attributes = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Increment(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Increment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
