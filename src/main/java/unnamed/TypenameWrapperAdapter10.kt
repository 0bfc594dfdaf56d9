/*
 * Reads and writes a TravellerFragment as Apollo JSON, with __typename stored in the same object
 * as the fields TravellerAdapter handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter10 : Adapter<TravellerFragment> {
    @JvmField
    val RESERVED_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerFragment {
        var typename: String? = null
        // selectName returns 0 only for the single reserved key, so every leading __typename entry
        // is read and the last value wins; the loop stops at the first other key.
        while (reader.selectName(RESERVED_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinding lets TravellerAdapter read the whole object again from its start, after
        // __typename was taken.
        reader.rewind()
        val attributes = TravellerAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            // The check comes after the attributes are parsed; the throw is reached only if
            // missingField returns.
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return TravellerFragment(typename, attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TravellerAdapter.responseFields
        TravellerAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
}
