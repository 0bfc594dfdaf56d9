/*
 * Reads and writes LineItems as a JSON object with a nullable text and a required type. fromJson
 * loops over field names, keeping the latest text and type read, and builds LineItems once
 * selectName returns anything other than 0 or 1. toJson writes text, null included, then the
 * type's raw value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextTypeAdapter : Adapter<LineItems> {
	/**
	 * The order matters, because selectName returns the index in this list: 0 for text and 1 for
	 * type.
	 */
	val responseNames = listOf<String>("text", "type")

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: LineItems,
	) {
		var type: CancellationPolicyType2
		writer.name("text")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
		writer.name("type")
		type = value.type
		writer.value(type.rawValue)
	}

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): LineItems {
		var type: CancellationPolicyType2? = null
		var s: String?
		s = null
		while (true) {
			when (reader.selectName(responseNames)) {
				0 ->
					s =
						NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
				1 -> {
					val rawValue =
						MiscUtils5.readText(
							reader,
							"reader",
							customScalarAdapters,
							"customScalarAdapters",
						)
					// unknown raw values map to UNKNOWN__
					type = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
					if (type == null) {
						type = CancellationPolicyType2.UNKNOWN__
					}
				}
				else -> {
					// An object without type fails here through missingField, while a missing text
					// just leaves it null.
					if (type == null) {
						missingField(reader, "type")
						throw NullPointerException()
					}
					return LineItems(
						text = s,
						type = type,
					)
				}
			}
		}
	}
}
