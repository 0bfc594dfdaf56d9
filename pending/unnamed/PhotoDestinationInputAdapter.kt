package unnamed

object PhotoDestinationInputAdapter : ResponseAdapter<ProductPhotoDestination> {
  val FIELD_NAMES: List<String> = listOf("defaultPhoto", "primaryDestination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPhotoDestination {
    var defaultPhoto: DefaultPhoto? = null
    var primaryDestination: PrimaryDestination? = null
    // Fields may come in any order. Any result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> defaultPhoto = CommonAdapters.list(TypenameWrappedAdapter, true).fromJson(reader, customScalarAdapters)
        1 -> primaryDestination = CommonAdapters.nullable(CommonAdapters.list(ImageAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // defaultPhoto is required, so a missing one goes to missingField. primaryDestination may stay
    // null.
    return ProductPhotoDestination(
        defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
        primaryDestination = primaryDestination,
        )
  }

  /**
   * Both keys are always written, including primaryDestination when it is null.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPhotoDestination) {
    writer.name("defaultPhoto")
    CommonAdapters.list(TypenameWrappedAdapter, true).write(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("primaryDestination")
    CommonAdapters.nullable(CommonAdapters.list(ImageAdapter, false)).write(writer, customScalarAdapters, value.primaryDestination)
  }
}
