/*
 * Reads an extra-charges summary in two passes over one object: first __typename, then, after a
 * rewind, the fragment's fields through CheckoutSummaryAdapter. toJson writes them back in the
 * same order, without opening or closing the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A start time's `extraChargesSummary { __typename ...ExtraChargesSummaryAttributes }`
 * (BookingResponseAdapter2), read as TypedObjectAdapter5 reads the fixed option's: __typename, then the
 * fragment's fields from the same object.
 */
object ExtraChargesSummaryAdapter : Adapter<ExtraChargesSummary3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraChargesSummary3 {
    var typename: String? = null
    // The loop stops as soon as selectName returns anything but 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val attributes = CheckoutSummaryAdapter.fromJson(reader, customScalarAdapters)
    // This check runs only after the fragment has been read, so a missing __typename is reported
    // once CheckoutSummaryAdapter is done; missingField throws, which lets typename be passed on
    // as non-null.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return ExtraChargesSummary3(typename, attributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraChargesSummary3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CheckoutSummaryAdapter.toJson(writer, customScalarAdapters, value.extraChargesSummaryAttributes)
  }
}
