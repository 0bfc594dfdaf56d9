/*
 * Reads and writes a DetailedTicketInBookingItem made of its __typename and a fragment handled by
 * ObjectAdapters2. On read, __typename is taken first, the reader is rewound, and ObjectAdapters2
 * reads the same object from its start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter7 : Adapter<DetailedTicketInBookingItem>
{
	val typenameField: List<String>

	init {
		typenameField = listOf("__typename")
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedTicketInBookingItem {
		var typename: String? = null
		// The loop keeps reading only while the next name is __typename. Any other name ends it,
		// so __typename is captured only if it comes before the other fields.
		while (reader.selectName(typenameField) == 0) {
			typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
		}
		// Rewinding lets the fragment adapter see the fields that were already passed.
		reader.rewind()
		val fragment = ObjectAdapters2.fromJson(reader, customScalarAdapters)
		// A missing __typename fails the read through missingField.
		return DetailedTicketInBookingItem(
			typename ?: run { missingField(reader, "__typename"); throw KotlinNullPointerException() },
			fragment
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailedTicketInBookingItem) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// The fragment's fields are written into the same object, right after __typename.
		ObjectAdapters2.toJson(writer, customScalarAdapters, value.fragment)
	}
}
