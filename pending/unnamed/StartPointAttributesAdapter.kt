package unnamed

/**
 * Index order in fieldNames must match the when branches in fromJson; reordering the list remaps
 * fields.
 */
abstract class StartPointAttributesAdapter : ValueCodec<AttributesData> {
    companion object {
        val fieldNames = listOf("title", "description", "duration", "admission")

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AttributesData {
            var title: String? = null

            var description: String? = null

            var duration: Duration4? = null

            var admission: Admission2? = null

            // Any field missing from the input stays null. Any index outside 0..3 ends the loop.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> title = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    1 -> description = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    // A null duration is accepted; a present one is read as an object through
                    // DurationAdapter.
                    2 -> duration = CommonAdapters.nullable(CommonAdapters.obj(DurationAdapter, true)).read(reader, customScalarAdapters)
                    3 -> admission = CommonAdapters.nullable(MultiTypeAdapter3.ADAPTER_10).read(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AttributesData(
                title = title,
                description = description,
                duration = duration,
                admission = admission
            )
        }

        /**
         * Writes all four names every time, writing nulls too, in the same order as fieldNames.
         */
        fun toJson(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: AttributesData) {
            writer.name("title")
            CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.title)

            writer.name("description")
            CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.description)

            writer.name("duration")
            CommonAdapters.nullable(CommonAdapters.obj(DurationAdapter, true)).write(writer, customScalarAdapters, value.duration)

            writer.name("admission")
            CommonAdapters.nullable(MultiTypeAdapter3.ADAPTER_10).write(writer, customScalarAdapters, value.admission)
        }
    }
}
