/*
 * Apollo adapter for an object whose __typename it reads itself, handing the rest of the same JSON
 * object to AmountCurrencyAdapter3. fromJson scans for __typename, rewinds, then lets the nested
 * adapter read the object again. toJson writes __typename and then the nested adapter's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameOnlyAdapter3 : Adapter<TypenameOnlyValue> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameOnlyValue {
        var __typename: String? = null
        while (true) {
            // Index 0 is __typename; any other name ends the scan, leaving __typename null if it
            // was not seen first.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The scan stopped partway, so rewinding puts the reader back at the object's start for
        // AmountCurrencyAdapter3's own pass.
        reader.rewind()
        return TypenameOnlyValue(__typename, AmountCurrencyAdapter3.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameOnlyValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = AmountCurrencyAdapter3.fieldNames
        AmountCurrencyAdapter3.toJson(writer, customScalarAdapters, value.data)
    }
}
