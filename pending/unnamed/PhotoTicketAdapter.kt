package unnamed

object PhotoTicketAdapter : ResponseAdapter2<ProductInfo2> {
    val fieldNames = listOf("defaultPhoto", "ticketDetails")

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): ProductInfo2 {
        var defaultPhoto: DefaultPhoto9? = null
        var ticketDetails: TicketDetails4? = null
        // Fields may arrive in any order. Any index other than 0 or 1 from selectName ends the
        // loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    defaultPhoto =
                        CommonAdapters.obj(DefaultPhotoAdapter, true)
                            .read(reader, customScalarAdapters)
                1 ->
                    ticketDetails =
                        CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter, false))
                            .read(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return run {
            val defaultPhoto2: DefaultPhoto9? = defaultPhoto
            // defaultPhoto is required. A missing field is reported through missingField, and the
            // NullPointerException is thrown only if that call returns.
            if (defaultPhoto2 == null) {
                ReaderErrors.missingField(reader, "defaultPhoto")
                throw NullPointerException()
            }
            ProductInfo2(
                defaultPhoto = defaultPhoto2,
                ticketDetails = ticketDetails,
            )
        }
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ProductInfo2,
    ) {
        writer.name("defaultPhoto")
        CommonAdapters.obj(DefaultPhotoAdapter, true)
            .write(writer, customScalarAdapters, value.defaultPhoto)
        // ticketDetails is always written, as null when absent, so the output always has both
        // names.
        writer.name("ticketDetails")
        CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter, false))
            .write(writer, customScalarAdapters, value.ticketDetails)
    }
}
