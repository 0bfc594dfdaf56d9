/*
 * Converts a ProductComponent to and from JSON for Apollo. Reading takes the __typename first.
 * Then, for each fragment whose type condition matches that name, it rewinds the reader and parses
 * the same object again with that fragment's adapter. Writing goes the other way: the __typename
 * and then the fields of each present fragment go into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ProductDescriptionAdapter : Adapter<ProductComponent> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductComponent {

        var __typename: String? = null

        var description: OnProductDescription? = null
        var highlights: Highlights? = null


        // Only __typename is selected, and the loop stops at the first name outside
        // RESPONSE_NAMES; such fields are left for the fragment adapters after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        // A response without __typename throws here, before any fragment is tried.
        __typename
            ?: throw IllegalStateException("__typename was not found")

        val context = customScalarAdapters.adapterContext

        // Each fragment is read again from the start of the object when the type matches
        if (TypeConditions.evaluate(possibleTypes("ProductDescription"), context.variables(), __typename, context)) {

            reader.rewind()

            description = OnProductDescriptionAdapter.fromJson(reader, customScalarAdapters)
        }

        if (TypeConditions.evaluate(possibleTypes("ProductHighlights"), context.variables(), __typename, context)) {

            reader.rewind()

            highlights = HighlightsAdapter.fromJson(reader, customScalarAdapters)
        }

        return ProductComponent(__typename, description, highlights)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductComponent) {

        writer.name("__typename")


        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val description = value.description
        // An absent fragment writes nothing, so an object matching neither type carries only its
        // __typename.
        if (description != null)
            OnProductDescriptionAdapter.toJson(writer, customScalarAdapters, description)


        val highlights = value.highlights
        if (highlights != null)
            HighlightsAdapter.toJson(writer, customScalarAdapters, highlights)


    }

}
