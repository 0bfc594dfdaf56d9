package unnamed

object AmendBookingTravellersDataAdapter : ResponseAdapter<AmendBookingTravellersResult> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingTravellersResult {
    var __typename: kotlin.String? = null
    // Only __typename is read here, and the first other field ends the scan, because each fragment
    // rereads the whole object after rewinding.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = BuiltInAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // No type condition can be evaluated without __typename, so its absence fails the read with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each fragment is read from the start of the object again, hence the rewind.
    val onAmendBookingTravellersQuotation = if (TypeConditions.evaluate(TypeConditions.possibleTypes("AmendBookingTravellersQuotation"), customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIds)) {
      reader.rewind()
      OnAmendBookingTravellersQuotationAdapter.fromReader(reader, customScalarAdapters)
    } else null

    // Each condition is checked on its own: a type matching both fills both fields, and a type
    // matching neither leaves both null.
    val error = if (TypeConditions.evaluate(TypeConditions.possibleTypes("AmendBookingTravellersError"), customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIds)) {
      reader.rewind()
      BookingErrorAdapter.fromReader(reader, customScalarAdapters)
    } else null

    return AmendBookingTravellersResult(
      typename = __typename,
      quotation = onAmendBookingTravellersQuotation,
      error = error
    )
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmendBookingTravellersResult
  ) {
    // __typename is always written first, and any present fragment's fields follow in the same
    // object.
    writer.name("__typename")
    BuiltInAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)

    value.quotation?.let{
      OnAmendBookingTravellersQuotationAdapter.toResponse(writer,
          customScalarAdapters, it)
    }

    value.error?.let{
      BookingErrorAdapter.toResponse(writer, customScalarAdapters, it)
    }
  }

  @JvmField
  val RESPONSE_NAMES = listOf("__typename")
}
