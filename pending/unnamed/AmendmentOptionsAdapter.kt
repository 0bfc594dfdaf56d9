package unnamed

/**
 * Reads __typename first, then fills each fragment whose type condition matches it from the same
 * object.
 */
public object AmendmentOptionsAdapter : ResponseAdapter<AmendmentOptions.Options> {
  public val TYPENAME_FIELDS = listOf("__typename")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AmendmentOptions.Options {
    var __typename: String? = null
    // Only __typename is consumed; the loop stops at the first other field name.
    loop@ while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without __typename no fragment can be chosen, so reading fails here.
    check(__typename != null) { "__typename was not found" }
    var fixedAmendmentOptionAttributes: FixedAmendmentOptionAttributes? = null
    if (IoUtils.fromTypeNames("FixedAmendmentOption").matchesTypeName(customScalarAdapters.typeNames, __typename,
          customScalarAdapters.interfaceTypes)) {
      // Rewinding lets the fragment adapter read the whole object again, including fields passed
      // while looking for __typename.
      reader.rewind()
      fixedAmendmentOptionAttributes = FixedAmendmentOptionAttributesAdapter.fromResponse(reader,
          customScalarAdapters)
    }

    // Each fragment is checked separately, so both, one or neither may be set; a fragment that
    // does not match stays null.
    var timedAmendmentOptionAttributes: TimedAmendmentOptionAttributes? = null
    if (IoUtils.fromTypeNames("TimedAmendmentOption").matchesTypeName(customScalarAdapters.typeNames, __typename,
          customScalarAdapters.interfaceTypes)) {
      reader.rewind()
      timedAmendmentOptionAttributes = TourOptionSelectionAdapter.fromResponse(reader,
          customScalarAdapters)
    }

    return AmendmentOptions.Options(
        __typename = __typename,
        fixedAmendmentOptionAttributes = fixedAmendmentOptionAttributes,
        timedAmendmentOptionAttributes = timedAmendmentOptionAttributes
    )
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmendmentOptions.Options
  ) {
    // Fragment fields are written into the same object after __typename, with no field name of
    // their own.
    writer.name("__typename")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

    // A null fragment writes nothing.
    value.fixedAmendmentOptionAttributes?.let { FixedAmendmentOptionAttributesAdapter.toResponse(writer, customScalarAdapters, it) }
    value.timedAmendmentOptionAttributes?.let { TourOptionSelectionAdapter.toResponse(writer, customScalarAdapters, it) }
  }
}
