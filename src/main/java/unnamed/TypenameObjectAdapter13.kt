package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * TypenameObjectAdapter
 *
 * Adapter for a GraphQL object type that always includes a `__typename` field.
 * Delegates the remaining fields to [FeeItemAdapter].
 *
 * Implements [ResponseAdapter2] to support reading/writing with GraphQL's JSON structure.
 */
object TypenameObjectAdapter13: Adapter<TypenameObjectValue> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypenameObjectValue {
        var typename: String? = null
        // selectName returns 0 only for "__typename". The loop keeps the last value and stops at
        // the first other field or at the object's end.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // rewind so the remaining fields can be read by FeeItemAdapter
        reader.rewind()
        val detail = FeeItemAdapter.fromJson(reader, customScalarAdapters)

        // This is checked only after FeeItemAdapter has consumed the rest of the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return TypenameObjectValue(typename, detail)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameObjectValue,
    ) {
        // Write __typename first
        writer.name(FIELD_NAMES[0])
        // __typename is written ahead of the FeeItemAdapter fields, matching the order read
        // expects.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Delegate the rest of the object to FeeItemAdapter
        FeeItemAdapter.toJson(writer, customScalarAdapters, value.productInclusionExclusionDetailAttributes)
    }

    val FIELD_NAMES: List<String> = listOf("__typename")
}
