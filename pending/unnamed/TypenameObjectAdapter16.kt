package unnamed

object TypenameObjectAdapter : FieldAdapter<TourOption.Typename> {
  val RESPONSE_NAMES = listOf(
      "__typename"
  )


  override fun toJson(writer: FieldWriter, customScalarAdapters: ScalarAdapterRegistry, value: TourOption.Typename) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Touches the product adapter's names before it writes the remaining fields.
    TourProductAdapter.responseNames
    TourProductAdapter.write(writer, customScalarAdapters, value.tourOption)
  }

  override fun fromJson(reader: FieldReader, customScalarAdapters: ScalarAdapterRegistry): TourOption.Typename {
    var typename : String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Skips one value after the typename loop, then reads the product fields from where the reader
    // now stands.
    reader.skipValue()
    val tourOption = TourProductAdapter.read(reader, customScalarAdapters)
    
    // A missing __typename goes to reader.missingField instead of producing a null typename.
    return TourOption.Typename(
      typename = typename ?: reader.missingField("__typename"),
      tourOption = tourOption
    )
  }
}
