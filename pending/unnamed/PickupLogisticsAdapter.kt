/*
 * Converts an OfferLogistics.PickupLogistics to and from JSON by pairing its __typename with the
 * fields that LogisticsPointsAdapter reads and writes in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PickupLogisticsAdapter : Adapter<OfferLogistics.PickupLogistics> {
  val RESPONSE_NAMES = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OfferLogistics.PickupLogistics {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The first pass used up __typename, so rewinding lets LogisticsPointsAdapter read the object
    // again from its first field.
    reader.rewind()
    val productMeetingPointInfoAttributes = LogisticsPointsAdapter.fromJson(reader,
        customScalarAdapters)
    return OfferLogistics.PickupLogistics(
      __typename = __typename ?: missingField(reader, "__typename"),
      productMeetingPointInfoAttributes = productMeetingPointInfoAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferLogistics.PickupLogistics,
  ) {
    // Output puts __typename first, then whatever LogisticsPointsAdapter writes. Nothing here
    // begins or ends an object, so the caller owns the enclosing one.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LogisticsPointsAdapter.toJson(writer, customScalarAdapters,
        value.productMeetingPointInfoAttributes)
  }
}
