package unnamed

object RouteDataAdapter {
  /**
   * Order fixes the selectName indices used by the when branches below.
   */
  private val RESPONSE_NAMES = listOf("duration", "startPoint", "pointsOfInterest", "endPoint")

  /**
   * Every field is optional: a field absent from the object stays null and no error is raised.
   */
  fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters3): LinkedEventDirectFragment {
    var duration: Duration5? = null

    var startPoint: StartPoint3? = null

    var pointsOfInterest: List<Any?>? = null

    var endPoint: EndPoint? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(ProductLocationAdapter, true)).fromJson(reader, customScalarAdapters)
        1 -> startPoint = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(VariationMeetingPointAdapter, false)).fromJson(reader, customScalarAdapters)
        2 -> pointsOfInterest = GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(TypenameWithPayloadAdapter, true))).fromJson(reader, customScalarAdapters)
        3 -> endPoint = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TextFieldAdapter11, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LinkedEventDirectFragment(duration, startPoint, pointsOfInterest, endPoint)
  }
}
