/*
 * Converts DynamicTagFilter values to and from JSON for Apollo, as a nullable boolean "selected"
 * and a nullable tag object. Writing emits both fields in fixed order; reading loops over names,
 * dispatching by index into fieldNames, and stops at the first result outside 0 and 1.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SelectedTagAdapter: Adapter<DynamicTagFilter> {
    /**
     * Order matters: selectName returns an index into this list, so 0 means selected and 1 means
     * tag in fromJson.
     */
    val fieldNames = listOf("selected", "tag")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicTagFilter) {
        writer.name("selected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
        writer.name("tag")
        IdLocalisedNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicTagFilter {
        // Fields absent from the JSON stay null in the built filter.
        var _selected: Boolean? = null
        var _tag: Tag3? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _selected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _tag = IdLocalisedNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DynamicTagFilter(
            selected = _selected,
            tag = _tag
        )
    }
}
