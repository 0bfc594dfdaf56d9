package unnamed

internal object ExploreFieldAdapter : mc {
  private val RESPONSE_NAMES = listOf("explore")

  override fun r(reader: pca, customScalarAdapters: el5): Any {
    var explore: Explore? = null
    // Stops at the first index other than 0; explore stays null if that field is never read.
    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> explore = wc.b(wc.c(ExploreAdapter, true)).fromJson(reader, customScalarAdapters) as Explore?
        else -> break
      }
    }
    return ExploreData(explore)
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: Any?) {
    val data = value as ExploreData
    writer.p("explore")
    wc.b(wc.c(ExploreAdapter, true)).toJson(writer, customScalarAdapters, data.explore)
  }
}
