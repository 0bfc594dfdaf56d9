/*
 * Converts the free-cancellation part of a response to and from FreeCancellationDetails. Both
 * fields are nullable, so an absent field or a JSON null leaves its property null instead of
 * failing. toJson writes the same two names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

object FreeCancellationInfoAdapter : Adapter<FreeCancellationDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeCancellationDetails {
        var __dueDateTimeForFreeCancellation: OffsetDateTime? = null
        var __cancellationTimezone: CancellationTimezone? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __dueDateTimeForFreeCancellation = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
                1 -> __cancellationTimezone = CancellationTimezoneAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an empty object yields details whose two properties
        // are both null.
        return FreeCancellationDetails(
            dueDateTimeForFreeCancellation = __dueDateTimeForFreeCancellation,
            cancellationTimezone = __cancellationTimezone
        )
    }

    /**
     * Both names are always written, with JSON null for a null value, so the output has both keys
     * even when the input lacked them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreeCancellationDetails) {
        writer.name("dueDateTimeForFreeCancellation")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.dueDateTimeForFreeCancellation)
        writer.name("cancellationTimezone")
        CancellationTimezoneAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cancellationTimezone)
    }

    /**
     * The position of each name here is the index that the when branches in fromJson match.
     */
    val RESPONSE_NAMES = listOf("dueDateTimeForFreeCancellation", "cancellationTimezone")
}
