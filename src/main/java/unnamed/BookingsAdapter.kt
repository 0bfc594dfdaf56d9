/*
 * Maps the one-field "bookings" JSON object to BookedItems3 and back, passing each list element
 * through PaymentSummaryAdapter wrapped by obj and list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object BookingsAdapter : Adapter<Any?> {
    /**
     * Index 0 from selectName refers to "bookings".
     */
    public val RESPONSE_PATH: List<String> = listOf("bookings")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val bookedItems = value as BookedItems3
        writer.name("bookings")
        // Writes the value as a JSON array under "bookings"; the cast requires every element to be
        // a Booking8.
        PaymentSummaryAdapter.obj(false).list().toJson(writer, customScalarAdapters, bookedItems.bookings as List<Booking8>)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        var list: ArrayList<Any?>? = null
        // Reads fields until selectName returns anything other than 0. A later "bookings"
        // overwrites an earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_PATH)) {
                // The parsed list is copied into a new ArrayList.
                0 -> list = ArrayList(PaymentSummaryAdapter.obj(false).list().fromJson(reader, customScalarAdapters))
                else -> {
                    // For {"bookings":[a,b]} selectName gives 0 and then a non-zero index at the
                    // object's end, so BookedItems3 gets [a,b]; an object without "bookings"
                    // reaches missingField.
                    if (list == null) {
                        missingField(reader, "bookings")
                        throw NullPointerException()
                    }
                    return BookedItems3(list)
                }
            }
        }
    }
}
