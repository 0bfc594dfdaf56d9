package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapters of UpdateVisitorDestinationPreferenceMutation: data reads and writes the single
 * top-level field updateVisitorDestinationPreference { updatedSuccessfully }.
 */
object UpdateVisitorDestinationPreferenceAdapter {
    @JvmField
    val data: Adapter<UpdateDestinationData> = object : Adapter<UpdateDestinationData> {
        val fieldNames = listOf("updateVisitorDestinationPreference")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDestinationData) {
            writer.name("updateVisitorDestinationPreference")
            UpdatedSuccessfullyAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.updateVisitorDestinationPreference)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDestinationData {
            var result: TravellerPreferencesSubmitResult? = null
            // A repeated field keeps the last value; any other name ends the loop.
            while (reader.selectName(fieldNames) == 0) {
                result = UpdatedSuccessfullyAdapter.obj(false).fromJson(reader, customScalarAdapters)
            }
            return UpdateDestinationData(
                result ?: missingField(reader, "updateVisitorDestinationPreference"),
            )
        }
    }
}
