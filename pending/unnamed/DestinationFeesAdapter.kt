package unnamed

object DestinationFeesAdapter : ResponseAdapter2<FromPriceWithExtraCharges3> {
    /**
     * Positions in this list are the branch numbers selectName returns in read.
     */
    private val RESPONSE_NAMES = listOf("__typename", "inDestinationFeesText")

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters2
    ): FromPriceWithExtraCharges3 {
        var typename: String? = null
        var inDestinationFeesText: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> inDestinationFeesText = CommonAdapters.delegate(CommonAdapters.stringAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read again from the start of the object
        reader.rewind()
        val productPriceFragment = ProductPriceWithExtraChargesAdapter.fromJson(reader, customScalarAdapters)

        // A missing required field is reported on the reader, then thrown as NullPointerException;
        // the fragment has already been read by this point.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }

        if (inDestinationFeesText == null) {
            ReaderErrors.missingField(reader, "inDestinationFeesText")
            throw NullPointerException()
        }

        return FromPriceWithExtraCharges3(typename, inDestinationFeesText, productPriceFragment)
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: FromPriceWithExtraCharges3
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

        writer.name("inDestinationFeesText")
        CommonAdapters.delegate(CommonAdapters.stringAdapter).write(writer, customScalarAdapters, value.inDestinationFeesText)

        // Fragment fields go into the same object after the two own fields, matching the rewind in
        // read.
        ProductPriceWithExtraChargesAdapter.toJson(writer, customScalarAdapters, value.productPriceWithExtraChargesAttributes)
    }
}
