package unnamed

/**
 * Barcode4's fields come from this object's __typename plus the fields ImageAdapter4 handles, all
 * in one object.
 */
object TypenameLinkAdapter : ResponseAdapter2<Barcode4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Barcode4 {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> _typename = Adapters2.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind is required because the __typename loop already consumed part of the object.
        reader.rewind()
        val bookingBarcodeAttributes = ImageAdapter4.fromJson(reader, customScalarAdapters)

        return Barcode4(
            __typename = _typename ?: ReaderErrors.missingField(reader, "__typename"),
            bookingBarcodeAttributes = bookingBarcodeAttributes
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Barcode4) {
        writer.name("__typename")
        Adapters2.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image fields are written flat beside __typename.
        ImageAdapter4.toJson(writer, customScalarAdapters, value.bookingBarcodeAttributes)
    }

    val typenameFields = listOf("__typename")
}
