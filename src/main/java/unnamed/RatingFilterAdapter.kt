/*
 * Converts a rating filter between GraphQL JSON and MinimumRating: toJson writes minRating,
 * available and selected in that order, while fromJson accepts those keys in any order and then
 * requires all three. FILTER_KEYS fixes the index each key maps to in fromJson's when.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RatingFilterAdapter : Adapter<Any?> {
	val FILTER_KEYS: List<String> = listOf("minRating", "available", "selected")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
		val v = value as MinimumRating
		writer.name("minRating")
		DoubleAdapter.toJson(writer, customScalarAdapters, v.minRating)
		writer.name("available")
		
		val adapter = BooleanAdapter
		adapter.toJson(writer, customScalarAdapters, v.available)
		
		writer.name("selected")
		adapter.toJson(writer, customScalarAdapters, v.selected)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
		var minRating: Double? = null
		var available: Boolean? = null
		var selected: Boolean? = null
		while (true) {
			when (reader.selectName(FILTER_KEYS)) {
				// If a key appears twice, the later value overwrites the earlier one.
				0 -> minRating = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
				1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
				2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
				else -> break
			}
		}
		
		// Checks run in declaration order, so when several keys are missing only the first is
		// reported, minRating before available before selected.
		if (minRating == null) {
			missingField(reader, "minRating")
			throw NullPointerException()
		}
		if (available == null) {
			missingField(reader, "available")
			throw NullPointerException()
		}
		if (selected == null) {
			missingField(reader, "selected")
			throw NullPointerException()
		}
		
		return MinimumRating(minRating, available, selected)
	}
}
