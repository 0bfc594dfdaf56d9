/*
 * Reads and writes a polymorphic Booking4. On read, __typename comes first, then each fragment
 * whose type condition matches that typename is parsed by its own adapter from a rewound reader.
 * On write, __typename is followed by whichever fragments are non-null, all through the same
 * writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object BookingItemResultAdapter2 : Adapter<Booking4> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking4 {
    var travelCompanionAttributes: TravelCompanionBookingItemResultAttributes? = null
    var typename: String? = null
    // The loop ends at the first selectName result other than 0, so this pass reads only
    // __typename.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@loop
      }
    }
    // Throws IllegalStateException when the object has no __typename.
    check(typename != null) {
      "__typename was not found"
    }
    val bookingTypeCondition = possibleTypes("BookingItemResult")
    val adapterTypeNames = customScalarAdapters.falseVariables
    val adapterFragmentTypeNames = customScalarAdapters.deferredFragmentIdentifiers
    var bookingResultAttributes: BookingResultAttributes? = null
    if (bookingTypeCondition.evaluate(
        adapterTypeNames,
        typename, adapterFragmentTypeNames, null,
    )) {
      // Rewinding takes the reader back to the start of the object, so the fragment adapter reads
      // the whole object again from its first field.
      reader.rewind()
      bookingResultAttributes = BookingAdapter4.fromJson(reader, customScalarAdapters)
    }
    // This is checked separately from the first condition, so both fragments can be filled from
    // the same object, each after its own rewind.
    if (possibleTypes("TravelCompanionBookingItemResult").evaluate(
        customScalarAdapters.falseVariables, typename,
        adapterFragmentTypeNames, null,
    )) {
      reader.rewind()
      travelCompanionAttributes = BookingDataAdapter.fromJson(reader, customScalarAdapters)
    }
    return Booking4(
      typename,
      bookingResultAttributes,
      travelCompanionAttributes,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Booking4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val bookingResultAttributes0 = value.bookingResultAttributes
    if (bookingResultAttributes0 != null) {
      BookingAdapter4.toJson(writer, customScalarAdapters, bookingResultAttributes0)
    }
    val travelCompanionAttributes0 = value.travelCompanionBookingItemResultAttributes
    if (travelCompanionAttributes0 != null) {
      BookingDataAdapter.toJson(writer, customScalarAdapters, travelCompanionAttributes0)
    }
  }
}
