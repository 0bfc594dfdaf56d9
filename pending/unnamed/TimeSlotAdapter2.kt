package unnamed

import java.time.LocalTime
import java.time.format.DateTimeFormatter

abstract class TimeSlotAdapter2 : ResponseAdapter2<TimeSlot> {
    companion object {
        /**
         * Order matters: selectName returns an index into this list, and the when branches below
         * match fields by that position.
         */
        val FIELD_NAMES = listOf("available", "selected", "startTime", "priceDifference", "quotation")

        /**
         * available, selected and startTime are required, and a missing one goes to
         * ReaderErrors.missingValue. priceDifference and quotation may stay null.
         */
        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TimeSlot {
            var available: Boolean? = null
            var selected: Boolean? = null
            var startTime: LocalTime? = null
            var priceDifference: PriceDifference5? = null
            var quotation: Quotation? = null
            while (true) {
                // Any result other than 0..4, including the end of the object, stops the loop and
                // builds the TimeSlot from what was read.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> available = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
                    1 -> selected = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
                    2 -> {
                        val formatter = DateTimeFormatter.ISO_LOCAL_TIME
                        // ISO_LOCAL_TIME accepts values like "09:30" or "09:30:15.5". A null or
                        // malformed string is rethrown through AdapterErrors.wrap.
                        startTime = try {
                            val value = reader.nextString() ?: throw NullPointerException("Value is null")
                            LocalTime.parse(value, formatter)
                        } catch (e: Exception) {
                            throw AdapterErrors.wrap(e, "LocalTimeAdapter", "Could not parse date value.", e)
                        }
                    }
                    3 -> priceDifference = CommonAdapters.nullable(CommonAdapters.list(ObjectWithTypenameAdapter2, true))
                        .read(reader, customScalarAdapters)
                    4 -> quotation = CommonAdapters.nullable(CommonAdapters.list(TypenameUnionAdapter, true))
                        .read(reader, customScalarAdapters)
                    else -> return TimeSlot(
                        available = available ?: ReaderErrors.missingValue(reader, "available"),
                        selected = selected ?: ReaderErrors.missingValue(reader, "selected"),
                        startTime = startTime ?: ReaderErrors.missingValue(reader, "startTime"),
                        priceDifference = priceDifference,
                        quotation = quotation
                    )
                }
            }
        }
    }
}
