package unnamed

/**
 * Reads and writes the single trackListPageVisit field.
 */
public object TrackListPageVisitAdapter : ResponseAdapter2<FlagEnvelope> {
  @JvmField
  public val fieldNames: List<String> = listOf("trackListPageVisit")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: FlagEnvelope,
  ) {
    // The name is always written, even when the value is null.
    writer.name("trackListPageVisit")
    Adapters2.nullable(Adapters2.list(SuccessfulResponseAdapter, false)).write(writer,
        customScalarAdapters, `value`.trackListPageVisit)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      FlagEnvelope {
    var trackListPageVisit: TrackListPageVisit? = null

    // Stops at the first name not in fieldNames. When the field never appears, the envelope holds
    // null.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> trackListPageVisit = Adapters2.nullable(Adapters2.list(SuccessfulResponseAdapter,
            false)).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return FlagEnvelope(
          trackListPageVisit
        )
  }
}
