/*
 * Reads and writes the single-field bookedProduct object of the bookings list, where name is
 * required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The bookings list's `bookedProduct { name }` ([BookedProduct5] of
 * BookingsListBookingResultAttributes), read and written as NameAdapter does it for BookedProduct6.
 */
object BookedProductNameAdapter : Adapter<BookedProduct5> {
    /**
     * Index 0 of this list is the only branch fromJson handles; every other selectName result ends
     * the loop.
     */
    private val names: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedProduct5 {
        var name: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no name was read, missingField throws instead of building a product without a name.
        return BookedProduct5(name = name ?: missingField(reader, "name"))
    }

    /**
     * Emits the name pair only; the enclosing braces are the caller's job.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedProduct5) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
