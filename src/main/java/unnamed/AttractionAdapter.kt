/*
 * Converts AttractionData to and from JSON through its single nullable attraction field. The
 * object form of that field is handled by IdNameAdapter, wrapped as a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class AttractionAdapter : Adapter<AttractionData> {

    companion object {

        val RESPONSE_NAMES: List<String> = listOf("attraction")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttractionData {
            var attraction: Attraction5? = null
            // Reads the value each time selectName returns 0 and stops on any other result. A
            // missing field leaves attraction null, and a repeated one keeps the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                attraction = (IdNameAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as Attraction5?)
            }
            return AttractionData(attraction)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttractionData) {
            writer.name("attraction")
            IdNameAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.attraction)
        }
    }
}
