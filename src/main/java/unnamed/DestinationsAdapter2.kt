/*
 * Reads and writes DestinationsData for Apollo. The __typename field is handled here, and the rest
 * of the object is passed to DestinationsAdapter, whose result becomes the fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public abstract class DestinationsAdapter2 : Adapter<DestinationsData> {
    public companion object {
        public val typenameFields: List<String> = listOf("__typename")

        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationsData {
            var typename: String? = null

            while (true) {
                // Index 0 means the next name is __typename. Any other index means some other
                // field or the end of the object.
                val index = reader.selectName(typenameFields)
                when (index) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    else -> {
                        // The reader is rewound to the start of the object, so DestinationsAdapter
                        // reads all of its fields, including ones already passed here.
                        reader.rewind()
                        val attributes = DestinationsAdapter.fromJson(reader, customScalarAdapters)
                        // If no __typename was seen before another field or the end of the object,
                        // missingField reports it.
                        if (typename == null) {
                            missingField(reader, "__typename")
                            throw NullPointerException()
                        }
                        return DestinationsData(typename, attributes)
                    }
                }
            }
        }

        public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationsData) {
            // __typename is written first and the fragment's fields follow into the same object.
            // No object is opened or closed here, so the caller must do that.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            DestinationsAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
