/*
 * Apollo adapter for a price object made of a __typename and a money fragment. Reading first scans
 * the object for __typename, then rewinds and reads the whole object again through the fragment
 * adapter. Writing emits __typename and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFieldAdapter5 : Adapter<NewPrice2> {

    val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewPrice2 {
        var typename: String? = null
        while (true) {
            // The scan stops at the first name that is not __typename, so __typename must come
            // before the other fields or it stays null.
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the same object from its start.
        reader.rewind()
        val fragment = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField instead of giving a null.
        return NewPrice2(typename ?: missingField(reader, "__typename"), fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewPrice2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
    }

}
