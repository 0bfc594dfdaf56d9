/*
 * Converts OnProductEndPoint2 to and from JSON: fromJson reads __typename, rewinds and has
 * LocationInfoAdapter parse the same object, and toJson writes the typename followed by the
 * location fields inline in that one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ObjectAdapter2 : Adapter<OnProductEndPoint2> {
    companion object {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductEndPoint2 {
            var __typename: String? = null
            // With a single response name, the loop reads __typename while selectName returns 0
            // and stops on any other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The object is rewound so the location fields are read from its start.
            reader.rewind()

            val locationInfo = LocationInfoAdapter.fromJson(reader, customScalarAdapters)

            // The location fields are parsed before this check, so a missing typename fails only
            // after they were read.
            if (__typename == null) {
                missingField(reader, "__typename")
                throw NullPointerException()
            }
            return OnProductEndPoint2(__typename, locationInfo)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductEndPoint2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            LocationInfoAdapter.toJson(writer, customScalarAdapters, value.genericLogisticsPointAttributes)
        }
    }
}
