/*
 * Reads and writes OnProductMultiDayTourItinerary as Apollo JSON: a __typename string plus an
 * attributes object that ObjectAdapters handles. readData takes __typename first, rewinds, then
 * passes the whole object to ObjectAdapters. writeData writes the same two parts in the same
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public abstract class GraphQLDataAdapter : Adapter<OnProductMultiDayTourItinerary> {
    public companion object {
        public val typenameList: List<String> = listOf("__typename")

        public fun readData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductMultiDayTourItinerary {
            var typename: String? = null
            // Only a leading __typename is captured: the loop stops at the first other key, so a
            // __typename that comes later leaves typename null.
            while (reader.selectName(typenameList) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Rewinding returns to the start of the object, so ObjectAdapters sees every field,
            // __typename included.
            reader.rewind()
            val attributes : GraphQLData = ObjectAdapters.fromJson(reader, customScalarAdapters)
            if (typename == null) missingField(reader, "__typename")
            return OnProductMultiDayTourItinerary(
                typename = typename,
                attributes = attributes
            )
        }

        public fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnProductMultiDayTourItinerary
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ObjectAdapters.toJson(writer, customScalarAdapters, value.attributes)
        }
    }
}
