/*
 * Converts itinerary attributes (duration, start point, points of interest and end point) to and
 * from Apollo GraphQL JSON. toJson writes the four fields in a fixed order, each through a
 * nullable nested-object adapter. fromJson matches each name against RESPONSE_NAMES, stores the
 * value in a local, and stops once selectName returns an index outside 0 to 3. The class is
 * abstract, and all of its work is done by static companion functions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ClipTimingAdapter : Adapter<ProductSingleDayTourItineraryAttributes> {

  companion object {
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSingleDayTourItineraryAttributes) {
      writer.name("duration")
      ClipDurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("startPoint")
      ProductVariationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.startPoint)
      writer.name("pointsOfInterest")
      // The attributes hold this list as List<Any?>, so it is cast to the element type that the
      // list adapter writes.
      TypenameValueAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pointsOfInterest as List<PointsOfInterest3>?)
      writer.name("endPoint")
      // End point is the only field whose object adapter gets false instead of true, and the read
      // in fromJson matches it.
      TextAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.endPoint)
    }

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSingleDayTourItineraryAttributes {
      var _duration: Duration3? = null
      var _startPoint: ItineraryStartPoint2? = null
      var _pointsOfInterest: List<Any?>? = null
      var _endPoint: ClipEndPoint? = null
      // Fields may come in any order, because each branch only fills its own local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duration = ClipDurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Duration3?
          1 -> _startPoint = ProductVariationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ItineraryStartPoint2?
          2 -> _pointsOfInterest = TypenameValueAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
          3 -> _endPoint = TextAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters) as ClipEndPoint?
          else -> break
        }
      }

      // Every field is nullable, so a key that never appears leaves null rather than raising a
      // missingField error.
      return ProductSingleDayTourItineraryAttributes(_duration, _startPoint, _pointsOfInterest,
          _endPoint)
    }

    /**
     * The index order here must match the when branches in fromJson, because 0 to 3 map to
     * duration, startPoint, pointsOfInterest and endPoint.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("duration", "startPoint", "pointsOfInterest",
        "endPoint")
  }
}
