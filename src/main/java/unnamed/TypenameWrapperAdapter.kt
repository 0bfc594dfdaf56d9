/*
 * Apollo adapter for PrimaryLocation4: it reads and writes __typename itself and hands the rest of
 * the same JSON object to CityCountryAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameWrapperAdapter : Adapter<PrimaryLocation4> {

    val typenameOnly = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation4 {
        var typename: String? = null
        // selectName returns 0 only for __typename; any other result ends the loop.
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the object from its start, including fields
        // this loop passed over.
        reader.rewind()
        val adapted = CityCountryAdapter2.fromJson(reader, customScalarAdapters)
        // With no __typename in the object, missingField raises an error instead of building a
        // value.
        return PrimaryLocation4(typename ?: missingField(reader, "__typename"), adapted)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object after __typename, not nested
        // under a key.
        CityCountryAdapter2.toJson(writer, customScalarAdapters, value.productLocationFragment)
    }
}
