/*
 * Converts ExperienceAwards to and from JSON through Apollo's Adapter: fromJson matches each name
 * in the object against fieldNames and reads description with StringAdapter, and toJson writes
 * that one name and its value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes [ExperienceAwards], which has a single `description` field.
 */
object DescriptionAdapter4 : Adapter<ExperienceAwards> {
	val fieldNames = listOf("description")

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): ExperienceAwards {
		var description: String? = null

		while (true) {
			// Index 0 means description; any other result ends the loop. If the key repeats, the
			// last value wins.
			when (reader.selectName(fieldNames)) {
				0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return ExperienceAwards(
			description = description ?: missingField(reader, "description"),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: ExperienceAwards,
	) {
		writer.name("description")
		StringAdapter.toJson(writer, customScalarAdapters, value.description)
	}
}
