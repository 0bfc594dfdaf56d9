/*
 * Reads an ExploreProductShelf fragment by scanning one object for __typename, rewinding, and
 * passing the whole object to ExploreProductShelfAttributesAdapter. Writing puts __typename first
 * and then the attribute adapter's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A shelf's `... on ExploreProductShelf` fragment: __typename, then the ExploreProductShelfAttributes fragment. */
object OnExploreProductShelfAdapter : Adapter<OnExploreProductShelf> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreProductShelf {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val attributes = ExploreProductShelfAttributesAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the attribute adapter has read, so a response without
        // __typename fails only after the attributes have been parsed.
        return OnExploreProductShelf(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreProductShelfAttributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnExploreProductShelf) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No object is opened or closed here: the caller opens and closes it, and both writes go
        // into it.
        ExploreProductShelfAttributesAdapter.toJson(writer, customScalarAdapters, value.exploreProductShelfAttributes)
    }
}
