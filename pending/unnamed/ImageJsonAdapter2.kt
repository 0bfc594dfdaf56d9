package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ImageJsonAdapter2 : Adapter<PrimaryDestination2> {
    val RESPONSE_NAMES = listOf("id", "image")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryDestination2) {
        writer.name("id")
        WriterHelpers.writeNamedString(value.id, "value", writer, value.id, "image")
        TypenameAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination2 {
        var id: String? = null
        var image: DestinationImage? = null
        while (true) {
            // Reads until the first name not in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A present but null id becomes "", so only a missing id key reaches missingField.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> image = TypenameAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PrimaryDestination2(
            id = id ?: missingField(reader, "id"),
            image = image
        )
    }
}
