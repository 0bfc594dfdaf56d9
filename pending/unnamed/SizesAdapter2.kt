package unnamed

object SizesAdapter2 : ResponseAdapter2<SizesResponse2> {
    private val RESPONSE_NAMES2 =
        listOf("sizes")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: SizesResponse2
    ) {
        // The key is written even when sizes is null, through the nullable adapter.
        writer.name("sizes")
        CommonAdapters
            .nullable(
                CommonAdapters.delegate(
                    CommonAdapters.list(SizesAdapter.Size_ResponseAdapter.SizeAdapter, true)
                )
            )
            .write(writer, customScalarAdapters, value.sizes)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): SizesResponse2 {
        var sizes: List<SizesAdapter.Size?>? = null

        // The loop ends on the first selectName result other than 0; a repeated sizes field keeps
        // the last value read.
        loop@ while (true) {
            sizes = when (reader.selectName(RESPONSE_NAMES2)) {
                0 -> {
                    CommonAdapters.nullable(
                        CommonAdapters.delegate(
                            CommonAdapters.list(
                                SizesAdapter.Size_ResponseAdapter.SizeAdapter,
                                true
                            )
                        )
                    ).read(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // sizes stays null when the field is absent or explicitly null.
        return SizesResponse2(sizes = sizes)
    }
}
