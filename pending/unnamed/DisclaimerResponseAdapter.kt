package unnamed

object DisclaimerResponseAdapter : ResponseAdapter2<ExploreDisclaimerShelfAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreDisclaimerShelfAttributes {
        var shelfId: ShelfType? = null
        var disclaimerTarget: AddressDefaults? = null

        loop@ while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // An unrecognised raw value maps to UNKNOWN__ instead of throwing.
                    shelfId = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters").let { c ->
                        ShelfType.entries.firstOrNull { it.rawValue == c } ?: ShelfType.UNKNOWN__
                    }
                }

                1 -> disclaimerTarget = CommonAdapters.nullable(ValueAdapter.ADDRESS_DEFAULTS)
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A missing id fails through missingField; disclaimerTarget may stay null.
        return ExploreDisclaimerShelfAttributes(
            shelfId = shelfId ?: ReaderErrors.missingField(reader, "id"),
            disclaimerTarget = disclaimerTarget
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ExploreDisclaimerShelfAttributes
    ) {
        writer.name("id")
        writer.value(value.shelfId.rawValue)

        writer.name("disclaimerTarget")
        CommonAdapters.nullable(ValueAdapter.ADDRESS_DEFAULTS)
            .toJson(writer, customScalarAdapters, value.disclaimerTarget)
    }

    /**
     * Reordering this list changes which branch of fromJson reads each name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "disclaimerTarget")
}
