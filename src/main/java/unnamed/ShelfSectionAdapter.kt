/*
 * Reads a header object by first picking out its __typename, then rewinding the reader so
 * PageResponseAdapter parses the same object's attributes, and combines both into a HeaderState.
 * Writing emits the typename followed by the attributes' fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.ExploreAttributes.HeaderState

object ShelfSectionAdapter : Adapter<Any?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        // The loop above has already advanced the reader through the object, so without the rewind
        // the nested adapter would start past the fields it needs.
        reader.rewind()
        val title = PageResponseAdapter.fromJson(reader, customScalarAdapters)

        // The typename check runs after the nested read, so a missing typename fails only once the
        // attributes have been parsed.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return HeaderState(typename!!, title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val data = value as HeaderState

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, data.typename)
        PageResponseAdapter.RESPONSE_NAMES
        PageResponseAdapter.toJson(writer, customScalarAdapters, data.exploreHeaderAttributes)
    }
}
