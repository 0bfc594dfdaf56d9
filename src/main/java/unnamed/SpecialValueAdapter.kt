/*
 * Converts PriceInfo to and from a JSON object with the fields header, value and special, handing
 * value to RangeAdapter and special to HeaderValuesAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SpecialValueAdapter : Adapter<PriceInfo> {
    private val RESPONSE_NAMES = listOf("header", "value", "special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo {
        var header: String? = null
        var value: ValueType2? = null
        var special: HeaderValues? = null
        // Fields may arrive in any order, and a later duplicate replaces the earlier one. Once
        // selectName yields anything other than 0 to 2, the object is built, and any field never
        // seen goes to missingField, which throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object straight from the stream, without buffering
                // it first.
                1 -> value = RangeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> special = HeaderValuesAdapter4.obj(false).fromJson(reader, customScalarAdapters) as HeaderValues
                else -> return PriceInfo(
                    header = header ?: missingField(reader, "header"),
                    value = value ?: missingField(reader, "value"),
                    special = special ?: missingField(reader, "special")
                )
            }
        }
    }

    /**
     * Writes the three names in the order fromJson lists them; the caller opens and closes the
     * surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceInfo
    ) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("value")
        RangeAdapter.obj(false).toJson(writer, customScalarAdapters, value.value)
        writer.name("special")
        HeaderValuesAdapter4.obj(false).toJson(writer, customScalarAdapters, value.special)
    }

}
