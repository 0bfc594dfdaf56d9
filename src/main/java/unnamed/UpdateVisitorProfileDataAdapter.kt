package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads and writes the updateVisitorProfile mutation's data: `{ updateVisitorProfile { error } }`. */
object UpdateVisitorProfileDataAdapter : Adapter<VisitorProfileUpdate> {
    private val RESPONSE_NAMES = listOf("updateVisitorProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitorProfileUpdate {
        var updateVisitorProfile: UpdateVisitorProfile? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            updateVisitorProfile = ErrorFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        return VisitorProfileUpdate(updateVisitorProfile ?: missingField(reader, "updateVisitorProfile"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitorProfileUpdate) {
        writer.name("updateVisitorProfile")
        ErrorFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateVisitorProfile)
    }
}
