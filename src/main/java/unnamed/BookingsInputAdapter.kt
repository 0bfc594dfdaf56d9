package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The BookingsInput adapter that BookingsListV2Query writes its input with (InputTypeAdapters.bookingsInput). */
val InputTypeAdapters.bookingsInput: Adapter<BookingsInput> get() = BookingsInputAdapter

/**
 * BookingsInput: each field is written only when it is an Optional.Present, so an absent one is
 * left out of the request. statusGroup and includedBookingAssociations hold schema enums, sent
 * by name; pagination is the bookings' BookingPaginationInput (pageNumber/pageSize, as SharedComponent
 * builds it) that ApolloScalarAdapter kind 2 writes; sort and
 * departureDateRange, which no caller sets yet, go through Apollo's AnyAdapter.
 */
object BookingsInputAdapter : Adapter<BookingsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsInput) {
        val statusGroup = value.statusGroup
        if (statusGroup is Optional.Present<*>) {
            writer.name("statusGroup")
            writeEnum(writer, statusGroup.value)
        }
        val associations = value.includedBookingAssociations
        if (associations is Optional.Present<*>) {
            writer.name("includedBookingAssociations")
            val list = associations.value as List<*>?
            if (list == null) {
                writer.nullValue()
            } else {
                writer.beginArray()
                list.forEach { writeEnum(writer, it) }
                writer.endArray()
            }
        }
        val pagination = value.pagination
        if (pagination is Optional.Present<*>) {
            writer.name("pagination")
            val page = pagination.value
            if (page == null) writer.nullValue() else ApolloScalarAdapter.pageInputAdapter.obj(false).toJson(writer, customScalarAdapters, page)
        }
        val sort = value.sort
        if (sort is Optional.Present<*>) {
            writer.name("sort")
            val order = sort.value
            if (order == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, order)
        }
        val departureDateRange = value.departureDateRange
        if (departureDateRange is Optional.Present<*>) {
            writer.name("departureDateRange")
            val range = departureDateRange.value
            if (range == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, range)
        }
    }

    /** A schema enum is sent as its name (the generated enums' raw values are their names). */
    private fun writeEnum(writer: JsonWriter, value: Any?) {
        if (value == null) writer.nullValue() else writer.value((value as Enum<*>).name)
    }
}
