/*
 * Converts Destination4 to and from JSON through a single nullable "image" object field,
 * delegating the nested value to TypenameAdapter14 wrapped as an object adapter and made nullable.
 * Reading loops while selectName matches "image", keeping the last parsed value. If the key never
 * appears, image stays null, and no missing-field error is raised.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Destination4Adapter : Adapter<Destination4> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination4) {
        writer.name("image")
        TypenameAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination4 {
        var image: DestinationImage? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = TypenameAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return Destination4(image)
    }
}
