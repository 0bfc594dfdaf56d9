package unnamed

internal object DestinationAdapter2 : ResponseAdapter2<DestinationData> {
  private val RESPONSE_NAMES: List<String> = listOf("destination")

  override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2): DestinationData {
    var destination: NamedRef? = null

    // Reads fields until selectName returns anything but 0; a repeated "destination" overwrites
    // the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> destination = CommonAdapters.nullable(CommonAdapters.obj(NamedRefAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return DestinationData(
      destination = destination
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: DestinationData
  ) {
    writer.name("destination")
    // The destination field is always written, as null when absent.
    CommonAdapters.nullable(CommonAdapters.obj(NamedRefAdapter, false)).toJson(writer, customScalarAdapters, value.destination)
  }
}
