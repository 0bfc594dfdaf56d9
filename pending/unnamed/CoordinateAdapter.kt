package unnamed

abstract class CoordinateAdapter : Adapter2<Coordinate> {
	companion object {
		@JvmField
		val COORDINATE_FIELD_NAMES: List<String> = listOf(
			"latitude",
			"longitude"
		)

		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Coordinate {
			var lat: Double? = null
			var lng: Double? = null

			while (true) {
				when (reader.selectName(COORDINATE_FIELD_NAMES)) {
					0 -> lat = ScalarAdapters.photoAdapter.read(reader, customScalarAdapters) as Double?
					1 -> lng = ScalarAdapters.photoAdapter.read(reader, customScalarAdapters) as Double?
					else -> break
				}
			}
			return Coordinate(
				lat ?: ReaderErrors.missingField(reader, "latitude"),
				lng ?: ReaderErrors.missingField(reader, "longitude")
			)
		}

		@JvmStatic
		fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Coordinate) {
			writer.name("latitude")
			val adapter = ScalarAdapters.photoAdapter
			adapter.write(writer, customScalarAdapters, value.latitude)
			writer.name("longitude")
			adapter.write(writer, customScalarAdapters, value.longitude)
		}
	}
}
