/*
 * Apollo adapter for OpeningHours, made of two optional OffsetDateTime fields. Both reading and
 * writing go through OffsetDateTimeAdapter wrapped by nullable(), so a JSON null maps to a Kotlin
 * null and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime

object OpeningHoursAdapter : Adapter<OpeningHours> {
    val RESPONSE_NAMES = listOf("opensAt", "closesAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningHours {
        var opensAt: OffsetDateTime? = null
        var closesAt: OffsetDateTime? = null
        // A name absent from the input simply leaves its field null. For example, input with only
        // closesAt gives opensAt = null, and no error is raised.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // The index is the position in RESPONSE_NAMES, so reordering that list would swap
                // which variable each branch fills.
                0 -> opensAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> closesAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OpeningHours(opensAt = opensAt, closesAt = closesAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningHours) {
        // Both names are written even when their value is null, so the output always has two
        // fields.
        writer.name("opensAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.opensAt)
        writer.name("closesAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.closesAt)
    }
}
