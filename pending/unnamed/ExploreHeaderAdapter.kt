package unnamed

public object ExploreHeaderAdapter : ResponseAdapter2<ExploreStopQuery.PointsOfInterestStop> {
  /**
   * The order of these names sets the index that selectName returns, which the branches below
   * match.
   */
  public val RESPONSE_NAMES: List<String> = listOf("title", "description", "duration", "admission")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreStopQuery.PointsOfInterestStop {
    var title: String? = null
    var description: String? = null
    var duration: Duration? = null
    var admission: Admission? = null

    while (true) {
      // Any index outside 0..3 ends the loop, so fields not yet read stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // duration and admission may each be null in the response.
        2 -> duration = Adapters.nullable(Adapters.obj(DurationAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> admission = Adapters.nullable(VariantAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ExploreStopQuery.PointsOfInterestStop(
      title = title,         description = description,         duration = duration,         admission = admission
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: ExploreStopQuery.PointsOfInterestStop
  ) {
    // All four names are always written, even when their values are null.
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("duration")
    Adapters.nullable(Adapters.obj(DurationAdapter, true)).toJson(writer, customScalarAdapters, value.duration)

    writer.name("admission")
    Adapters.nullable(VariantAdapter).toJson(writer, customScalarAdapters, value.admission)
  }
}
