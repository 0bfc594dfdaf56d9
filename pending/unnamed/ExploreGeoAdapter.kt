package unnamed

import kotlin.collections.listOf

public object ExploreGeoAdapter : ResponseAdapter2<ExploreGeoWrapper> {
  val RESPONSE_NAMES = listOf("exploreGeo")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreGeoWrapper {
    var _exploreGeo: ExploreGeo? = null
    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        // The list itself is nullable, so if the key is absent, exploreGeo stays null.
        0 -> _exploreGeo = CommonAdapters.nullable(CommonAdapters.list(ExploreGeo_ResponseAdapter, true)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExploreGeoWrapper(
      exploreGeo = _exploreGeo
    )
  }

  override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ExploreGeoWrapper) {
    // The key is always written, even when exploreGeo is null.
    writer.p("exploreGeo")
    CommonAdapters.nullable(CommonAdapters.list(ExploreGeo_ResponseAdapter, true)).toResponse(writer, customScalarAdapters, value.exploreGeo)
  }
}
