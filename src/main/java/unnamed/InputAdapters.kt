package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.common.Money

/**
 * Adapters of the GraphQL input objects that the operations' variables write.
 */
object InputAdapters {
    /**
     * AmendBookingQuotationInput.paymentDetails: the input mirrors the quotation's paymentDetails
     * object (paymentMethod, paymentReference), which PaymentInputAdapter writes.
     */
    val paymentDetails: Adapter<PaymentDetails2> = PaymentInputAdapter

    /**
     * RecentActivityListPageVisitFiltersInput (trackListPageVisit's filters): destinationId always,
     * every other field only when present, as Apollo writes optional input fields.
     */
    val RECENT_ACTIVITY_LIST_PAGE_VISIT_FILTERS: Adapter<RecentActivityListPageVisitFiltersInput> =
        object : Adapter<RecentActivityListPageVisitFiltersInput> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentActivityListPageVisitFiltersInput) {
                writer.name("destinationId").value(value.destinationId)
                writeOptional(writer, "attractionId", value.attractionId)
                writeOptional(writer, "travelStartDate", value.travelStartDate)
                writeOptional(writer, "travelEndDate", value.travelEndDate)
                writeOptional(writer, "priceLowerBound", value.priceLowerBound)
                writeOptional(writer, "priceUpperBound", value.priceUpperBound)
                writeOptional(writer, "duration", value.duration)
                writeOptional(writer, "languages", value.languages)
                writeOptional(writer, "timeOfDay", value.timeOfDay)
                writeOptional(writer, "rating", value.rating)
                writeOptional(writer, "tagIds", value.tagIds)
                writeOptional(writer, "specialFilters", value.specialFilters)
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentActivityListPageVisitFiltersInput =
                throw IllegalStateException("Input type used in output position")
        }

    private fun writeOptional(writer: JsonWriter, name: String, value: Optional<*>) {
        if (value is Optional.Present<*>) {
            writer.name(name)
            writeInputValue(writer, value.value)
        }
    }

    /**
     * Strings, numbers and booleans as JSON scalars, lists element by element, a Money as
     * { amount, currency } (chosen: not shown in the code), dates, enums and the rest as their
     * text (a LocalDate's ISO form, as the Date scalar is written).
     */
    private fun writeInputValue(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Int -> writer.value(value)
            is Long -> writer.value(value)
            is Double -> writer.value(value)
            is Money -> {
                writer.beginObject()
                writer.name("amount").value(value.amount)
                writer.name("currency").value(value.currency)
                writer.endObject()
            }
            is Iterable<*> -> {
                writer.beginArray()
                value.forEach { writeInputValue(writer, it) }
                writer.endArray()
            }
            else -> writer.value(value.toString())
        }
    }
}
