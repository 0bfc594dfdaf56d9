/*
 * Reads and writes AmountCurrencyData for Apollo. fromJson scans the current object for
 * __typename, rewinds the reader, lets AmountCurrencyAdapter parse the same object, and then
 * requires __typename. toJson writes the __typename name and value first and then delegates the
 * remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

// FILE: TypenameFieldAdapter.kt
object TypenameFieldAdapter : Adapter<AmountCurrencyData> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountCurrencyData {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Any result other than 0 from selectName ends the scan.
                    break@loop
                }
            }
        }
        // rewind returns the reader to the start of the object, so AmountCurrencyAdapter reads the
        // same object from the beginning, including the fields the loop already passed.
        reader.rewind()
        val amountCurrencyFields = AmountCurrencyAdapter.fromJson(reader, customScalarAdapters)
        // __typename stays null if the object lacks it.
        // Instead, __typename is required; a missing one is reported as a missing field.
        if (__typename == null) missingField(reader, "__typename")
        return AmountCurrencyData(__typename, amountCurrencyFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountCurrencyData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AmountCurrencyAdapter.toJson(writer, customScalarAdapters, value.amountCurrencyFields)
    }
}
