/*
 * Adapter for the single-field DeactivateMeData result: fromJson reads deactivateMe as a Boolean,
 * and toJson writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeactivateMeAdapter : Adapter<DeactivateMeData> {

    @JvmField
    val FIELD_NAMES = listOf(
        "deactivateMe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateMeData {
        var deactivateMe: Boolean? = null

        while (true) {
            // Stops on the first name that is not deactivateMe; if the name appears twice, the
            // later value wins.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deactivateMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result without deactivateMe is reported through missingField instead of building
        // DeactivateMeData.
        if (deactivateMe == null) {
            missingField(reader, "deactivateMe")
            throw NullPointerException()
        }
        return DeactivateMeData(deactivateMe)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateMeData) {
        writer.name("deactivateMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deactivateMe)
    }
}
