package unnamed

import kotlin.collections.listOf

abstract class DestinationAdapter3 : ResponseAdapter2<AttractionAttributes> {
    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf(
            "id", "destination", "description", "shortDescription",
            "name", "imageSizes", "productCount", "roundedProductCount"
        )

        /**
         * Fields missing from the input stay null. Only id and name are required.
         */
        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AttractionAttributes {
            var id: String? = null
            var destination: Destination3? = null
            var description: Description2? = null
            var shortDescription: ShortDescription3? = null
            var name: String? = null
            var imageSizes: List<String>? = null
            var productCount: Int? = null
            var roundedProductCount: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null id becomes an empty string, so id is reported missing only when the
                    // key never appears.
                    0 -> id = ReaderHelpers.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    // The nested object may be null as a whole, but a present value goes through
                    // the non-null adapter.
                    1 -> destination = CommonAdapters.nullable(CommonAdapters.nonNull(PrimaryLocation4Adapter, false))
                        .read(reader, customScalarAdapters)
                    2 -> description = CommonAdapters.nullable(CommonAdapters.nonNull(DescriptionAdapter, false))
                        .read(reader, customScalarAdapters)
                    3 -> shortDescription = CommonAdapters.nullable(CommonAdapters.nonNull(ShortDescriptionAdapter, false))
                        .read(reader, customScalarAdapters)
                    // Unlike roundedProductCount, name uses the non-null string adapter.
                    4 -> name = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                    // The list itself may be null; its elements may not.
                    5 -> imageSizes = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nonNull(ImageSizeAdapter, true)))
                        .read(reader, customScalarAdapters)
                    6 -> productCount = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters)
                    7 -> roundedProductCount = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField reports the absent key, and the NullPointerException is thrown only if
            // it returns.
            return AttractionAttributes(
                attractionId = id ?: run {
                    ReaderErrors.missingField(reader, "id")
                    throw NullPointerException()
                },
                destination = destination,
                description = description,
                shortDescription = shortDescription,
                name = name ?: run {
                    ReaderErrors.missingField(reader, "name")
                    throw NullPointerException()
                },
                imageSizes = imageSizes,
                productCount = productCount,
                roundedProductCount = roundedProductCount
            )
        }

        /**
         * Writes every field, nulls included, in RESPONSE_NAMES order.
         */
        @JvmStatic
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            value: AttractionAttributes
        ) {
            writer.name("id")
            // Writes the id value, then the name of the next field
            WriterHelpers.writeNamedString(value.attractionId, "value", writer, value.attractionId, "destination")
            // There is no writer.name("destination") here because writeNamedString has already
            // written that name.
            CommonAdapters.nullable(CommonAdapters.nonNull(PrimaryLocation4Adapter, false))
                .write(writer, customScalarAdapters, value.destination)

            writer.name("description")
            CommonAdapters.nullable(CommonAdapters.nonNull(DescriptionAdapter, false))
                .write(writer, customScalarAdapters, value.description)

            writer.name("shortDescription")
            CommonAdapters.nullable(CommonAdapters.nonNull(ShortDescriptionAdapter, false))
                .write(writer, customScalarAdapters, value.shortDescription)

            writer.name("name")
            CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.name)

            writer.name("imageSizes")
            CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nonNull(ImageSizeAdapter, true)))
                .write(writer, customScalarAdapters, value.imageSizes)

            writer.name("productCount")
            CommonAdapters.nullableIntAdapter.write(writer, customScalarAdapters, value.productCount)

            writer.name("roundedProductCount")
            CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.roundedProductCount)
        }
    }
}
