/*
 * Reads and writes the polymorphic Booking5 result in Apollo JSON. fromJson first reads
 * __typename, then reads each type-conditional fragment from the same object only if that type
 * name matches it. toJson writes the type name first, followed by whichever fragment values are
 * present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate

object BookingItemResultAdapter3 : Adapter<Booking5> {

    /**
     * selectName index 0 in this list means the "__typename" key.
     */
    val typenameKeys: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booking5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment is omitted rather than written as null; if both fragments are set, both
        // write their fields into the same object.
        val bookerAttributes = value.bookerTicketsOrVouchersAttributes
        if (bookerAttributes != null) {
            BookingDetailsAdapter.toJson(writer, customScalarAdapters, bookerAttributes)
        }
        val companionAttributes = value.travelCompanionTicketsOrVouchersAttributes
        if (companionAttributes != null) {
            TravelCompanionBookingDetailsAdapter.toJson(writer, customScalarAdapters, companionAttributes)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking5 {
        var typename: String? = null
        var bookerTicketsOrVouchersAttributes: BookerTicketsOrVouchersAttributes? = null
        var travelCompanionTicketsOrVouchersAttributes: TravelCompanionTicketsOrVouchersAttributes? = null
        // Only leading __typename keys are consumed; the loop stops at the first other name, so
        // __typename must come before the fragment fields.
        while (reader.selectName(typenameKeys) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // A missing __typename cannot be resolved to a fragment, so decoding fails here with
        // IllegalStateException instead of returning a partial Booking5.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each fragment is read only when evaluate returns true for its type name; reader.o() runs
        // before each read.
        if (possibleTypes("BookingItemResult").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind returns the reader to the start of the current object, so the fragment
            // adapter sees every field, including those that the typename loop passed over.
            reader.rewind()
            bookerTicketsOrVouchersAttributes = BookingDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("TravelCompanionBookingItemResult").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            travelCompanionTicketsOrVouchersAttributes = TravelCompanionBookingDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        // Any fragment whose type did not match stays null in the result.
        return Booking5(typename, bookerTicketsOrVouchersAttributes, travelCompanionTicketsOrVouchersAttributes)
    }
}
