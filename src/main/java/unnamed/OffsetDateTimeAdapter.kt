package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The schema's date-time scalar as the generated adapters read and write it: ISO-8601 text with
 * an offset (for example 2024-05-01T10:00:00+02:00), the same form OffsetDateTimeSerializer uses.
 */
object OffsetDateTimeAdapter : Adapter<OffsetDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
        OffsetDateTime.parse(reader.nextString()!!, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffsetDateTime) {
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }
}

/** The name the payment details' adapter (RnplPaymentDetailsAdapter) reads paymentDueDate under. */
val DateTimeAdapter: Adapter<OffsetDateTime> = OffsetDateTimeAdapter
