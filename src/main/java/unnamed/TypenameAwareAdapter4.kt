/*
 * Converts FromPrice to and from Apollo JSON. Reading collects __typename, rewinds, and lets
 * MoneyAdapter8 read the same object for priceAttributes; writing emits __typename and then lets
 * MoneyAdapter8 write the remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAwareAdapter4 : Adapter<FromPrice> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FromPrice {
        var typeName: String? = null
        while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinding returns the reader to the start of the object, so MoneyAdapter8 sees the
        // fields the __typename loop already passed over.
        reader.rewind()
        val text =
            MoneyAdapter8.fromJson(reader, customScalarAdapters)
        return FromPrice(typeName ?: missingField(reader, "__typename"), text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FromPrice,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    @JvmField
    val TYPENAME_FIELD_NAMES: List<String> = listOf("__typename")
}
