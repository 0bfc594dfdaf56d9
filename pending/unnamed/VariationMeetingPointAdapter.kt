package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.CustomScalarAdapters as GraphQlScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter as JsonValueWriter

internal object VariationMeetingPointAdapter : Adapter<StartPoint> {
  @JvmField
  val fieldNames: List<String> =
    listOf("variation",
        "meetingPointName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: GraphQlScalarAdapters): StartPoint {
    var variation: MeetingPointVariation? = null
    var meetingPointName: String? = null
    while (true) {
      // Both fields are optional, so the first unlisted name returns the result at once.
      when (reader.selectName(VariationMeetingPointAdapter.fieldNames)) {
        0 -> variation =
            TypeAdapters.meetingPointVariationAdapter.nullable().fromJson(reader, customScalarAdapters) as MeetingPointVariation?
        1 -> meetingPointName =
            NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> return StartPoint(
            variation = variation,
            meetingPointName = meetingPointName
        )
      }
    }
  }

  /**
   * Always writes both field names; the caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonValueWriter, customScalarAdapters: GraphQlScalarAdapters, value: StartPoint) {
    writer.name("variation")
    TypeAdapters.meetingPointVariationAdapter.nullable().toJson(writer, customScalarAdapters, value.variation)
    writer.name("meetingPointName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPointName)
  }
}
