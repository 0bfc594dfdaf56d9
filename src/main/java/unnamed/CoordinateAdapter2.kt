/*
 * Converts CoordinateData to and from a JSON object whose only field is coordinate. That value is
 * delegated to CoordinatesAdapter2, wrapped as a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.velvizo.android.viatorql.dtos.shared.Coordinate

object CoordinateAdapter2 : Adapter<CoordinateData> {

    val FIELD_NAMES = listOf("coordinate")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoordinateData) {
        writer.name("coordinate")
        // The key is written even when coordinate is null, and the nullable wrapper writes the
        // null value.
        CoordinatesAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.coordinate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinateData {
        var coordinate: Coordinate? = null
        while (true) {
            // Index 0 means the coordinate name was read. Any other result ends the loop and
            // builds CoordinateData, leaving coordinate null if it never appeared.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> coordinate = CoordinatesAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters) as Coordinate?

                else -> return CoordinateData(coordinate)
            }
        }
    }
}
