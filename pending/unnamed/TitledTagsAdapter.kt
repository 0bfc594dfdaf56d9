package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TitledTagsAdapter : Adapter<ExploreTagShelfAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExploreTagShelfAttributes {
        var title: String? = null
        var tags: List<Any?>? = null
        while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_FIELDS, so reordering that list swaps
            // the fields. Any other index ends reading.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tags = ExploreTagAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> {
                    // Tags is required and title may stay null.
                    if (tags == null) {
                        missingField(reader, "tags")
                    }
                    return ExploreTagShelfAttributes(tags = ArrayList(tags), title = title)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreTagShelfAttributes) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tags")
        @Suppress("UNCHECKED_CAST")
        ExploreTagAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.tags as List<ExploreTag?>)
    }

    val RESPONSE_FIELDS: List<String> = listOf("title", "tags")
}
