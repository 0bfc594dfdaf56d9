/*
 * Converts a PriceCalendar to and from Apollo JSON. This adapter handles __typename, and
 * DatePriceAdapter reads the remaining fields from the same object. When writing, the date and
 * price are written out directly here.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.format.DateTimeFormatter

object DatedPriceAdapter: Adapter<PriceCalendar> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceCalendar) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.priceCalendarAttributes.let { attributes ->
            writer.name("date").value(attributes.date.format(DateTimeFormatter.ISO_LOCAL_DATE))
            writer.name("price")
            // nullable() writes JSON null when attributes.price is null.
            Price2Adapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, attributes.price)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceCalendar {
        var typename: String? = null
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        // rewind() returns to the start of the object so DatePriceAdapter sees every field,
        // including those the loop above skipped.
        reader.rewind()
        val attributes = DatePriceAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so the !! below only runs with a non-null typename.
        if (typename == null) missingField(reader, "__typename")
        return PriceCalendar(typename!!, attributes)
    }
}
