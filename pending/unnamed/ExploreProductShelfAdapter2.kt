/*
 * Apollo adapter for Shelf3 that reads __typename and, when it matches ExploreProductShelf, parses
 * the same object again through IdTitleProductsAdapter; writing emits __typename and then any
 * fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ExploreProductShelfAdapter2 : Adapter<Shelf3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shelf3 {
        var __typename: String? = null

        // selectName gives 0 for __typename; any other result ends the loop, so only __typename is
        // read in this pass.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename fails the parse, because the type check below needs it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onExploreProductShelf: OnExploreProductShelf2? = null
        if (possibleTypes(
                "ExploreProductShelf"
            ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The loop has already consumed fields, so rewinding lets the fragment adapter read
            // the object from its start.
            reader.rewind()
            onExploreProductShelf = IdTitleProductsAdapter.fromJson(reader, customScalarAdapters)
        }

        return Shelf3(
            __typename = __typename,
            onExploreProductShelf = onExploreProductShelf
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Shelf3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When the fragment is null, only __typename is written.
        value.onExploreProductShelf?.let {
            IdTitleProductsAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
