/*
 * Reads and writes ThingsToDoProduct as a single JSON object. It handles __typename itself and
 * leaves the card fields to ProductFieldsAdapter2, which works on the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DisclaimerShelfAdapter : Adapter<ThingsToDoProduct> {
	private val FIELD_NAMES = listOf("__typename")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoProduct) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// The card fields are written into the same object right after __typename, not nested
		// under a key.
		ProductFieldsAdapter2.toJson(writer, customScalarAdapters, value.thingsToDoProductCardAttributes)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoProduct {
		var typenameReader: String? = null
		// The loop stops at the first name other than __typename. The rewind then lets
		// ProductFieldsAdapter2 read the whole object from its start.
		while (reader.selectName(FIELD_NAMES) == 0) {
			typenameReader = StringAdapter.fromJson(reader, customScalarAdapters)
		}
		reader.rewind()
		val thingsToDoProductCardAttributes = ProductFieldsAdapter2.fromJson(reader, customScalarAdapters)
		// A missing __typename is reported only after ProductFieldsAdapter2 has already read the
		// object.
		val typename = typenameReader ?: missingField(reader, "__typename")

		return ThingsToDoProduct(
			__typename = typename,
			thingsToDoProductCardAttributes = thingsToDoProductCardAttributes,
		)
	}
}
