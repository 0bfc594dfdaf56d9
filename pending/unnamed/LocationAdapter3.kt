package unnamed

abstract class LocationAdapter3 : ResponseAdapter<OnProductStartEndPoint> {
    companion object {
        @JvmStatic
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductStartEndPoint) {
            // Fields are written in FIELD_NAMES order, and read() relies on those positions as its
            // branch numbers.
            writer.name("address")
            Adapters.nullable(Adapters.obj(ReadableFormatAdapter2, false))
                .write(writer, customScalarAdapters, value.address)
            writer.name("locationCoordinate")
            Adapters.nullable(Adapters.obj(LocationCoordinateAdapter, true)).write(
                writer,
                customScalarAdapters,
                value.locationCoordinate
            )
            writer.name("locationInstructions")
            Adapters.NullableStringAdapter
                .write((writer), customScalarAdapters, value.locationInstructions)
        }

        @JvmStatic
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnProductStartEndPoint {
            var address: Address? = null
            var locationCoordinate: LocationCoordinate? = null
            var locationInstructions: String? = null

            while (true) {
                // selectName gives the field's position in FIELD_NAMES; any other result ends the
                // loop, so fields absent from the input stay null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        address =
                            Adapters.nullable(Adapters.obj(ReadableFormatAdapter2, false))
                                .read(reader, customScalarAdapters) as Address?
                    }

                    1 -> {
                        locationCoordinate =
                            Adapters.nullable(Adapters.obj(LocationCoordinateAdapter, true))
                                .read(reader, customScalarAdapters) as LocationCoordinate?
                    }

                    2 -> {
                        locationInstructions = Adapters.NullableStringAdapter
                            .read((reader), customScalarAdapters) as String?
                    }

                    else -> {
                        break
                    }
                }
            }

            return OnProductStartEndPoint((address), (locationCoordinate), (locationInstructions))
        }

        /**
         * The order here fixes the indices 0, 1 and 2 that read() switches on.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf("address", "locationCoordinate", "locationInstructions")
    }
}
