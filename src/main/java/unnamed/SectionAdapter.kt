/*
 * Converts a section between GraphQL JSON and SectionValue, where __typename and the section
 * fields sit side by side in one object. toJson writes __typename, then header, image, subhead,
 * text and shelf from cmsArticleSectionAttributes; fromJson reads __typename, rewinds and hands
 * the whole object to ContentSectionAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SectionAdapter : Adapter<Any?> {
	val TYPENAME_KEYS: List<String> = listOf("__typename")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
		val v = value as SectionValue
		writer.name("__typename")
		
		val stringAdapter = StringAdapter
		stringAdapter.toJson(writer, customScalarAdapters, v.__typename)
		
		// The section fields follow __typename in the same object
		val attributes = v.cmsArticleSectionAttributes
		writer.name("header")
		val nullableStringAdapter = NullableStringAdapter
		nullableStringAdapter.toJson(writer, customScalarAdapters, attributes.header)
		writer.name("image")
		PhotoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, attributes.image)
		writer.name("subhead")
		nullableStringAdapter.toJson(writer, customScalarAdapters, attributes.subhead)
		writer.name("text")
		NullableAnyAdapter.toJson(writer, customScalarAdapters, attributes.text)
		writer.name("shelf")
		ProductShelfAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, attributes.shelf)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
		var typename: String? = null
		// Only __typename is selected here; the loop stops at the first other name, which is why
		// the reader is rewound rather than read on.
		while (reader.selectName(TYPENAME_KEYS) == 0) {
			typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
		}
		// Read the same object again for the section fields
		reader.rewind()
		
		// The rewind lets this call see header and the other fields from the start; it runs before
		// the typename check, so a bad section body fails before a missing __typename is reported.
		val sectionAttributes = ContentSectionAdapter2.fromJson(reader, customScalarAdapters)
		
		if (typename == null) {
			missingField(reader, "__typename")
			throw NullPointerException()
		}
		
		return SectionValue(typename, sectionAttributes)
	}
}
