/*
 * Converts a booking's cancellationTimezone selection between JSON and CancellationTimezone.
 * fromJson reads the single zoneId name and fails through missingField when it never appears.
 * toJson writes zoneId back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A booking's free-cancellation timezone (`cancellationTimezone { zoneId }`), as FreeCancellationInfoAdapter reads it. */
object CancellationTimezoneAdapter : Adapter<CancellationTimezone> {
    val RESPONSE_NAMES = listOf("zoneId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationTimezone {
        var zoneId: String? = null
        // Loops only while the next name is zoneId (index 0), so a repeated zoneId overwrites the
        // earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return CancellationTimezone(zoneId = zoneId ?: missingField(reader, "zoneId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationTimezone) {
        // Writes only the field. Opening and closing the enclosing JSON object is left to whatever
        // wraps this adapter.
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
}
