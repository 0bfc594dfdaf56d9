package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class CoordinateAdapter : Adapter<Coordinate> {
	companion object {
		@JvmField
		val COORDINATE_FIELD_NAMES: List<String> = listOf(
			"latitude",
			"longitude"
		)

		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinate {
			var lat: Double? = null
			var lng: Double? = null

			while (true) {
				when (reader.selectName(COORDINATE_FIELD_NAMES)) {
					0 -> lat = ScalarAdapters.photoAdapter.fromJson(reader, customScalarAdapters) as Double?
					1 -> lng = ScalarAdapters.photoAdapter.fromJson(reader, customScalarAdapters) as Double?
					else -> break
				}
			}
			return Coordinate(
				lat ?: missingField(reader, "latitude"),
				lng ?: missingField(reader, "longitude")
			)
		}

		@JvmStatic
		fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coordinate) {
			writer.name("latitude")
			val adapter = ScalarAdapters.photoAdapter
			adapter.toJson(writer, customScalarAdapters, value.latitude)
			writer.name("longitude")
			adapter.toJson(writer, customScalarAdapters, value.longitude)
		}
	}
}
