/*
 * Reads and writes ComparisonPricePlusExtraCharges. It handles __typename itself and hands the
 * remaining price fields to ExtraFieldsAdapter, which reads the same JSON object again after a
 * rewind. When writing, __typename goes first and ExtraFieldsAdapter then adds its fields to the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedResponseAdapter2 : Adapter<ComparisonPricePlusExtraCharges> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComparisonPricePlusExtraCharges {
        var typename: String? = null
        // Reads leading "__typename" entries. At the first other name, the object is rewound and
        // ExtraFieldsAdapter reads it from its start.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // After the rewind ExtraFieldsAdapter starts at the object's first name, so the __typename
        // entries are also in front of it.
        reader.rewind()
        val priceAttributes = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)
        // This check runs only after the delegate has read the whole object, so a missing
        // __typename is reported after the other fields have parsed.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ComparisonPricePlusExtraCharges(__typename = typename, priceAttributes = priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComparisonPricePlusExtraCharges) {
        // No beginObject is written, so the caller owns the enclosing object that both writers
        // fill.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
