/*
 * Reads and writes a BookedTraveller as one JSON object: the __typename field directly, and the
 * remaining product attributes through ProductDetailsAdapter4 on that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object BookedTravellerAdapter : Adapter<BookedTraveller> {
    private val responseNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedTraveller {
        var __typename: String? = null
        // Only __typename is matched, and the loop ends when selectName reports no further listed
        // field.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above has already moved through the object, so rewinding is what lets the
        // second adapter see all of it.
        reader.rewind()

        // The attributes are read from the rewound object, from its start, by
        // ProductDetailsAdapter4.
        val bookingItemAttributesResponse = ProductDetailsAdapter4.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField instead of becoming null.
        return BookedTraveller(
            __typename = __typename ?: missingField(reader, "__typename"),
            baseProductAttributes = bookingItemAttributesResponse
        )
    }

    /**
     * Writes into an object the caller has already opened, and the attribute fields follow
     * __typename inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedTraveller) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Write the common fields separately
        ProductDetailsAdapter4.toJson(writer, customScalarAdapters, value.baseProductAttributes)
    }
}
