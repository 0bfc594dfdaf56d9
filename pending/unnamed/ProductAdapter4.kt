package unnamed

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "CONFLICTING_OVERLOADS")
object ProductAdapter4 : mc<ThingsToDoItem> {

  val RESPONSE_NAMES: List<String> = listOf("product")

  override fun r(reader: pca, customScalarAdapters: el5): ThingsToDoItem {
    var product: ThingsToDoItem.Product2? = null
    while (true) {
      // Any index other than 0 ends the loop, so a missing field leaves product null.
      when (reader.A(RESPONSE_NAMES)) {
        // Reading and writing use the same wrapped adapter, so both sides match.
        0 -> product = wc.b(wc.c(OptionalFragmentAdapter, true)).fromJson(reader, customScalarAdapters) as ThingsToDoItem.Product2?
        else -> break
      }
    }
    return ThingsToDoItem(
      product = product
    )
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: ThingsToDoItem) {
    writer.p("product")
    wc.b(wc.c(OptionalFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.product)
  }
}
