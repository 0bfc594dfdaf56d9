package unnamed

object NameVariantAdapter : ResponseAdapter2<NameVariant> {
    val RESPONSE_NAMES: List<String> =
        listOf("name", "variant")

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): NameVariant {
        var name: String? = null
        var variant: Variant? = null
        while (true) {
            // Results 0 and 1 follow the order of RESPONSE_NAMES; any other result ends the loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> name = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                // An unrecognized raw value maps to Variant.UNKNOWN__ instead of failing.
                1 -> variant = MiscUtils5.readText(reader = reader, originalName = "reader", customScalarAdapters = customScalarAdapters, scalarUsageName = "customScalarAdapters").let { str -> Variant.entries.firstOrNull { it.rawValue == str } ?: Variant.UNKNOWN__ }
                else -> break
            }
        }

        if (name == null) {
            ReaderErrors.missingField(reader, "name")
        }

        if (variant == null) {
            ReaderErrors.missingField(reader, "variant")
        }

        return NameVariant(
            name = name,
            variant = variant
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: NameVariant) {
        writer.name("name")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("variant")
        value.variant.let {
            writer.value(it.rawValue)
        }
    }
}
