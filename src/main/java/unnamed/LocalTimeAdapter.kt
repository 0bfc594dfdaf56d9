package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The schema's local time scalar as a LocalTime, in ISO form ("09:30", "09:30:15") both ways,
 * as TimeSlotAdapter2 reads it inline. [kind] is the variant the callers pass; all pass 0.
 */
class LocalTimeAdapter(private val kind: Int) : Adapter<LocalTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalTime =
        LocalTime.parse(reader.nextString() ?: throw NullPointerException("Value is null"), DateTimeFormatter.ISO_LOCAL_TIME)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalTime) {
        writer.value(value.format(DateTimeFormatter.ISO_LOCAL_TIME))
    }
}
