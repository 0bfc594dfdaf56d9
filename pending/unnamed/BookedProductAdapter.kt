package unnamed

object BookedProductAdapter : ResponseAdapter2<MyBookingsQuery.Booking7> {
    val BOOKING_FIELD_NAMES = listOf("id", "bookedProduct", "product")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MyBookingsQuery.Booking7) {
        writer.name("id")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("bookedProduct")
        Adapters2.list(SupplierAdapter2, false)
            .write(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        Adapters2.nullable(Adapters2.list(DefaultPhotoTitleAdapter, false))
            .write(writer, customScalarAdapters, value.product)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MyBookingsQuery.Booking7 {
        var id: String? = null
        var bookedProduct: MyBookingsQuery.BookedProduct4? = null
        var product: MyBookingsQuery.Product4? = null
        // Reading stops at the first name outside BOOKING_FIELD_NAMES.
        while (true) {
            when (reader.selectName(BOOKING_FIELD_NAMES)) {
                // A null id becomes an empty string, so the missingField check below fails only
                // when the key is absent.
                0 -> id = Adapters2.stringAdapter.read(reader, customScalarAdapters) ?: ""
                1 -> bookedProduct = Adapters2.list(SupplierAdapter2, false)
                        .read(reader, customScalarAdapters)
                2 -> product = Adapters2.nullable(Adapters2.list(DefaultPhotoTitleAdapter, false))
                        .read(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and bookedProduct must appear or missingField throws; product may stay null.
        return MyBookingsQuery.Booking7(id = id ?: throw FieldAssertions.missingField(reader, "id"),
            bookedProduct = bookedProduct ?: throw FieldAssertions.missingField(reader, "bookedProduct"),
            product = product)
    }
}
