package unnamed

object ObjectWithTypenameAdapter : ResponseAdapter2<WishlistProductData2> {
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: WishlistProductData2) {
        writer.p("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object right after __typename.
        ProductSummaryAdapter.writeTo(writer, customScalarAdapters, value.wishlistAttributes)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): WishlistProductData2 {
        var typename: String? = null
        // The loop ends at the first key other than __typename.
        while (reader.A(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
        }
        // Rewind so the fragment fields are read from the same object.
        reader.o()
        val wishlistAttributes = ProductSummaryAdapter.readFrom(reader, customScalarAdapters)
        // __typename is required, but a missing one is only reported after the fragment has been
        // read.
        if (typename == null) {
            ReaderErrors.throwMissingField(reader, "__typename")
            throw NullPointerException()
        }
        return WishlistProductData2(typename = typename, wishlistAttributes = wishlistAttributes)
    }
}
