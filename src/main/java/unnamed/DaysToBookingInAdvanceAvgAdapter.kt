/*
 * Reads and writes MerchandisingMetricsData as JSON with a single nullable double field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DaysToBookingInAdvanceAvgAdapter : Adapter<MerchandisingMetricsData> {
  val RESPONSE_NAMES: List<String> = listOf("daysToBookingInAdvanceAvg")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchandisingMetricsData {
    var daysToBookingInAdvanceAvg: Double? = null

    while (true) {
      // The loop stops as soon as selectName returns anything other than 0. A missing field leaves
      // the value null, and a repeated field keeps the last value read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> daysToBookingInAdvanceAvg = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MerchandisingMetricsData(
      daysToBookingInAdvanceAvg
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchandisingMetricsData) {
    // The name is always written, and a null value is written as JSON null.
    writer.name("daysToBookingInAdvanceAvg")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.daysToBookingInAdvanceAvg)
  }
}
