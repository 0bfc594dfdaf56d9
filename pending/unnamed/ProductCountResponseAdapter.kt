package unnamed

public object ProductCountResponseAdapter : ResponseAdapter2<ProductCount> {
  public val responseFields: List<String> = listOf("totalProductCount", "roundedTotalProductCount")

  override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): ProductCount
      {
    var totalProductCount: Int? = null
    var roundedTotalProductCount: String? = null
    while(true) {
            // selectName returns an index into responseFields, and any other value ends the
            // object. Fields may arrive in any order, and a repeated name overwrites the earlier
            // value.
            when (reader.selectName(responseFields)) {
        0 -> totalProductCount = CommonAdapters.destinationAdapter.read(reader,
            customScalarAdapters)
        1 -> roundedTotalProductCount = CommonAdapters.stringAdapter.read(reader,
            customScalarAdapters)
        else -> {
          // Both fields are required. A missing one is passed to ReaderErrors.missingField.
          return ProductCount(
              totalProductCount = totalProductCount ?: ReaderErrors.missingField(reader,
                  "totalProductCount"),
              roundedTotalProductCount = roundedTotalProductCount ?: ReaderErrors.missingField(reader,
                  "roundedTotalProductCount")
          )
        }
      }
    }
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: ProductCount) {
    writer.name("totalProductCount")
    // Writes the int value and then the next field's name, so only the string value follows.
    MiscUtils.writeIntAndName(value.totalProductCount, CommonAdapters.destinationAdapter, writer, customScalarAdapters,
        "roundedTotalProductCount")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.roundedTotalProductCount)
  }
}
