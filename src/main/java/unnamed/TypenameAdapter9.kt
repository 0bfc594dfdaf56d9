/*
 * Reads and writes a Fee, which joins a __typename field with money fragment fields that share the
 * same JSON object. fromJson first scans the object for __typename and then rewinds the reader.
 * MoneyAdapter3 then reads the fragment's fields in a second pass. This only works on a reader
 * that can rewind, such as one buffered by obj(true). toJson writes __typename and lets
 * MoneyAdapter3 append its fields to the same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter9 : Adapter<Fee> {
    val TYPENAME_LIST = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fee) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingMoneyAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fee {
        var typename: String? = null
        loop@ while (true) {
            // Only __typename is collected here; the fragment adapter picks up the remaining
            // fields after the rewind.
            when (reader.selectName(TYPENAME_LIST)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment fields from the start of the object again
        reader.rewind()
        val moneyAttributes = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment read, so a fault in the money fields surfaces
        // before a missing __typename.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return Fee(
                __typename = typename,
                bookingMoneyAttributes = moneyAttributes
        )
    }
}
