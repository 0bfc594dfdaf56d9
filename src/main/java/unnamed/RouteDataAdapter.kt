/*
 * Reads a single-day tour itinerary fragment from JSON and offers no writing. All four fields are
 * nullable, and a key that is absent leaves its field null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RouteDataAdapter {
  private val RESPONSE_NAMES = listOf("duration", "startPoint", "pointsOfInterest", "endPoint")

  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSingleDayTourItineraryFragment {
    var duration: Duration5? = null

    var startPoint: StartPoint3? = null

    var pointsOfInterest: List<Any?>? = null

    var endPoint: TextData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = ProductLocationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Only the variation and meetingPointName are copied from the meeting-point result into a
        // StartPoint3.
        1 -> startPoint = VariationMeetingPointAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)?.let { StartPoint3(it.variation, it.meetingPointName) }
        // Each item is parsed by TypenameWithPayloadAdapter. A JSON null gives a null list rather
        // than an empty one.
        2 -> pointsOfInterest = TypenameWithPayloadAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> endPoint = TextFieldAdapter11.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProductSingleDayTourItineraryFragment(duration, startPoint, pointsOfInterest, endPoint)
  }
}
