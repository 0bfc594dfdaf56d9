/*
 * Reads and writes a shelf whose required __typename decides whether ItemsAdapter parses the
 * CmsProductShelf fragment from the same JSON object. Writing emits __typename first, then the
 * fragment's fields inline when the fragment is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ProductShelfAdapter : Adapter<Shelf2> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Shelf2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same JSON object, not under a separate key.
        value.onCmsProductShelf?.let { ItemsAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shelf2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // check throws IllegalStateException when the object had no __typename key, before any
        // fragment is attempted.
        check(__typename != null) {
            "__typename was not found"
        }
        var onCmsProductShelf: ProductShelfData? = null
        // The fragment is read only when __typename matches CmsProductShelf under the false variables and
        // deferred fragments. Otherwise it stays null.
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("CmsProductShelf"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // The name loop has already consumed the object's fields, so the reader is rewound to
            // let ItemsAdapter read them again from the start.
            reader.rewind()
            onCmsProductShelf = ItemsAdapter.fromJson(reader, customScalarAdapters)
        }

        return Shelf2(
            __typename = __typename,
            onCmsProductShelf = onCmsProductShelf
        )
    }
}
