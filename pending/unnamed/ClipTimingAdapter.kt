package unnamed

/**
 * Maps ProductSingleDayTourItineraryAttributes to and from JSON through static helpers on the
 * companion.
 */
abstract class ClipTimingAdapter : ResponseAdapter2 {

  companion object {
    @JvmStatic
    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductSingleDayTourItineraryAttributes) {
      // Fields are written in the same order as RESPONSE_NAMES, and each one may be null.
      writer.name("duration")
      CommonAdapters.nullable(CommonAdapters.obj(ClipDurationAdapter, true)).toJson(writer, customScalarAdapters, value.duration)
      writer.name("startPoint")
      CommonAdapters.nullable(CommonAdapters.obj(ProductVariationAdapter, true)).toJson(writer, customScalarAdapters, value.startPoint)
      writer.name("pointsOfInterest")
      CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameValueAdapter2, true))).toJson(writer, customScalarAdapters, value.pointsOfInterest)
      writer.name("endPoint")
      // endPoint passes false to obj where the other object fields pass true.
      CommonAdapters.nullable(CommonAdapters.obj(TextAdapter7, false)).toJson(writer, customScalarAdapters,
          value.endPoint)
    }

    @JvmStatic
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ProductSingleDayTourItineraryAttributes {
      // All four fields are nullable, so an absent key stays null rather than failing.
      var _duration: Duration3? = null
      var _startPoint: ItineraryStartPoint2? = null
      var _pointsOfInterest: List<Any?>? = null
      var _endPoint: ClipEndPoint? = null
      while (true) {
        // The index returned is a position in RESPONSE_NAMES, so reordering that list changes
        // which branch reads each field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duration = CommonAdapters.nullable(CommonAdapters.obj(ClipDurationAdapter, true)).fromJson(reader, customScalarAdapters) as Duration3?
          1 -> _startPoint = CommonAdapters.nullable(CommonAdapters.obj(ProductVariationAdapter, true)).fromJson(reader, customScalarAdapters) as ItineraryStartPoint2?
          2 -> _pointsOfInterest = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameValueAdapter2, true))).fromJson(reader, customScalarAdapters) as List<Any?>?
          3 -> _endPoint = CommonAdapters.nullable(CommonAdapters.obj(TextAdapter7, false)).fromJson(reader, customScalarAdapters) as ClipEndPoint?
          else -> break
        }
      }

      return ProductSingleDayTourItineraryAttributes(_duration, _startPoint, _pointsOfInterest,
          _endPoint)
    }

    /**
     * The order must match the when branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("duration", "startPoint", "pointsOfInterest",
        "endPoint")
  }
}
