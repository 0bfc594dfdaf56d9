package unnamed

object LocationAndPhotoAdapter: ResponseAdapter2<Product2> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
      "primaryLocation",
      "defaultPhoto"
    )

    override fun read(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters2,
    ): Product2 {
        var primaryLocation1: PrimaryLocation7? = null
        var defaultPhoto2: DefaultPhoto11? = null

        while (true) {
            // The index is a position in RESPONSE_FIELDS, so reordering that list changes the
            // mapping; any index other than 0 or 1 ends the loop.
            val index: Int = reader.selectName(RESPONSE_FIELDS)
            if (index != 0) {
                if (index != 1) {
                    break
                }
                defaultPhoto2 = CommonAdapters.obj(OrderLineItemAdapter, true).read(reader, customScalarAdapters) as DefaultPhoto11?
            } else {
                primaryLocation1 = CommonAdapters.nullable(CommonAdapters.obj(LocationAdapter4, false)).read(reader, customScalarAdapters) as PrimaryLocation7?
            }
        }
        // primaryLocation may stay null. A missing defaultPhoto goes to missingField instead of
        // producing a Product2.
        return Product2(
            primaryLocation1,
            if (defaultPhoto2 != null) {
                defaultPhoto2
            } else {
                AdapterAssertions.missingField(reader, "defaultPhoto")
            },
        )
    }

    override fun write(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: Product2,
    ) {
        // Same order and adapters as read, so the written JSON reads back into an equal value.
        writer.name("primaryLocation")
        CommonAdapters.nullable(CommonAdapters.obj(LocationAdapter4, false)).write(writer, customScalarAdapters, value.primaryLocation)
        writer.name("defaultPhoto")
        CommonAdapters.obj(OrderLineItemAdapter, true).write(writer, customScalarAdapters, value.defaultPhoto)
    }
}
