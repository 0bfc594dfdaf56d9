/*
 * Converts a JSON object holding latitude and longitude doubles into GeoCoordinateAttributes and
 * back, using Apollo's DoubleAdapter for each value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class CoordinateAdapter : Adapter<GeoCoordinateAttributes> {
	companion object {
		@JvmField
		val COORDINATE_FIELD_NAMES: List<String> = listOf(
			"latitude",
			"longitude"
		)

		@JvmStatic
		fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoCoordinateAttributes {
			var lat: Double? = null
			var lng: Double? = null

			while (true) {
				// selectName returns a position in COORDINATE_FIELD_NAMES, so 0 is latitude and 1
				// is longitude. Any other result ends the loop, and a repeated key keeps its last
				// value.
				when (reader.selectName(COORDINATE_FIELD_NAMES)) {
					0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
					1 -> lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// A field that was never read stays null, and missingField throws for it.
			return GeoCoordinateAttributes(
				lat ?: missingField(reader, "latitude"),
				lng ?: missingField(reader, "longitude")
			)
		}

		@JvmStatic
		fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoCoordinateAttributes) {
			// Writes only the two name and value pairs; the caller opens and closes the enclosing
			// object.
			writer.name("latitude")
			val adapter = DoubleAdapter
			adapter.toJson(writer, customScalarAdapters, value.latitude)
			writer.name("longitude")
			adapter.toJson(writer, customScalarAdapters, value.longitude)
		}
	}
}
