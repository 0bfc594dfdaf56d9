package unnamed

abstract class FeeItemAdapter : ResponseAdapter<ProductInclusionExclusionDetail> {
    companion object {
        /**
         * The order must match the when branches below: index 0 is text, 1 is category, 2 is type
         * and 3 is extraCharge.
         */
        val fieldNames = listOf("text", "category", "type", "extraCharge")

        /**
         * Only category is required. Text, type and extraCharge stay null when absent or when they
         * are JSON null.
         */
        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInclusionExclusionDetail {
            var text: TitleDescription? = null
            var category: CategoryEnum? = null
            var type: TypeEnum? = null
            var extraCharge: ExtraCharge? = null
            // Any index outside 0..3 ends the loop.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> text = CommonAdapters.nullable(CommonAdapters.list(TitleDescriptionAdapter3, false)).fromJson(reader, customScalarAdapters)
                    1 -> {
                        // An unrecognised category becomes UNKNOWN__, not null.
                        val rawValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Raw values without a matching entry fall back to UNKNOWN__
                        category = CategoryEnum.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryEnum.UNKNOWN__
                    }
                    2 -> type = CommonAdapters.nullable(ErrorDefinition.typeAdapter).fromJson(reader, customScalarAdapters)
                    3 -> {
                        extraCharge = CommonAdapters.nullable(CommonAdapters.list(PricingConfigAdapter, false)).fromJson(reader, customScalarAdapters)
                        continue@loop
                    }

                    else -> break@loop
                }
            }
            // Category is null here only when the field never appeared.
            if (category == null) {
                ReaderErrors.missingField(reader, "category")
            }
            return ProductInclusionExclusionDetail(
                text = text,
                category = category,
                type = type,
                extraCharge = extraCharge
            )
        }

        /**
         * All four names are always written. Null text, type or extraCharge goes through the
         * nullable adapters.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductInclusionExclusionDetail) {
            writer.name("text")
            CommonAdapters.nullable(CommonAdapters.list(TitleDescriptionAdapter3, false)).toJson(writer, customScalarAdapters, value.text)
            writer.name("category")
            val category = value.category
            // The category is written as its raw string, so it reads back through the same
            // rawValue lookup.
            writer.value(category.rawValue)
            writer.name("type")
            CommonAdapters.nullable(ErrorDefinition.typeAdapter).toJson(writer, customScalarAdapters, value.type)
            writer.name("extraCharge")
            CommonAdapters.nullable(CommonAdapters.list(PricingConfigAdapter, false)).toJson(writer, customScalarAdapters, value.extraCharge)
        }
    }

}
