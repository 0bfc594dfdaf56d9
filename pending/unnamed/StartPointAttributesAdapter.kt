/*
 * Reads and writes the four start point attribute fields as JSON through Apollo adapters. Both
 * methods work inside an object the caller has already opened, and neither opens or closes one.
 * Every field is nullable, so a name missing from the input leaves that field null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class StartPointAttributesAdapter : Adapter<AttributesData> {
    companion object {
        val fieldNames = listOf("title", "description", "duration", "admission")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributesData {
            var title: String? = null

            var description: String? = null

            var duration: Duration4? = null

            var admission: Admission2? = null

            while (true) {
                // selectName gives the field's index in fieldNames, so the branch numbers must
                // follow that list's order. Any other result ends the loop, and the object is
                // built from whatever was read.
                when (reader.selectName(fieldNames)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> duration = DurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> admission = MultiTypeAdapter3.ADAPTER_10.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AttributesData(
                title = title,
                description = description,
                duration = duration,
                admission = admission
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributesData) {
            // The fields are written in a fixed order, each one even when it is null, through the
            // same adapters that are used for reading.
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("duration")
            DurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duration)

            writer.name("admission")
            MultiTypeAdapter3.ADAPTER_10.nullable().toJson(writer, customScalarAdapters, value.admission)
        }
    }
}
