/*
 * Converts one start-time slot between JSON and TimeSlot through two companion functions, which
 * callers reach as TimeSlotAdapter2.fromJson and TimeSlotAdapter2.toJson. fromJson reads fields in
 * any order and only afterwards checks which required fields arrived. startTime is parsed here as
 * ISO local time, while the price difference and the quotation are delegated to other adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** One start time of a timed amendment option: the StartTimeAmendmentAttributes fragment that this adapter reads. */
typealias TimeSlot = StartTimeAmendmentAttributes

abstract class TimeSlotAdapter2 : Adapter<TimeSlot> {
    companion object {
        /**
         * selectName returns indices in this order, so the when branches 0 to 4 must change along
         * with it.
         */
        val FIELD_NAMES = listOf("available", "selected", "startTime", "priceDifference", "quotation")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeSlot {
            var available: Boolean? = null
            var selected: Boolean? = null
            var startTime: LocalTime? = null
            var priceDifference: PriceDifference5? = null
            var quotation: AmendQuotation2? = null
            // Each known field is stored as it appears, and any other result from selectName ends
            // the object and builds the slot. available, selected and startTime are required and
            // fail through missingField when absent; priceDifference and quotation stay null.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> {
                        // "09:30" and "09:30:15" both parse, but "9:30" fails because the hour
                        // needs two digits.
                        val formatter = DateTimeFormatter.ISO_LOCAL_TIME
                        // A null from nextString and a parse failure are both passed to
                        // MiscUtils5.wrapException, and whatever it returns is thrown, so a bad
                        // time aborts the whole read.
                        startTime = try {
                            val value = reader.nextString() ?: throw NullPointerException("Value is null")
                            LocalTime.parse(value, formatter)
                        } catch (e: Exception) {
                            throw MiscUtils5.wrapException(e, "LocalTimeAdapter", "Could not parse date value.", e)
                        }
                    }
                    // obj(true) buffers the nested object so that it can be read whatever its
                    // field order, and nullable turns a JSON null into null.
                    3 -> priceDifference = ObjectWithTypenameAdapter2.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    4 -> quotation = TypenameUnionAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return TimeSlot(
                        available = available ?: missingField(reader, "available"),
                        selected = selected ?: missingField(reader, "selected"),
                        startTime = startTime ?: missingField(reader, "startTime"),
                        priceDifference = priceDifference,
                        quotation = quotation
                    )
                }
            }
        }

        /**
         * Writes the five fields under the names fromJson reads; startTime in the same ISO local
         * time form that it parses.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeSlot) {
            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("selected")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
            writer.name("startTime")
            writer.value(value.startTime.format(DateTimeFormatter.ISO_LOCAL_TIME))
            writer.name("priceDifference")
            ObjectWithTypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceDifference)
            writer.name("quotation")
            TypenameUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.quotation)
        }
    }
}
