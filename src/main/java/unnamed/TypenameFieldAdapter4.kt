/*
 * An Apollo adapter for LocationCoordinate2. fromJson reads __typename from the current object,
 * rewinds the reader, and then lets CoordinatesAdapter read the same object into the fragment.
 * toJson writes __typename and then the fragment's fields into the same object. If no __typename
 * was read, missingField throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameFieldAdapter4 : Adapter<LocationCoordinate2> {
    private val TYPENAME_ONLY =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LocationCoordinate2 {
        var typename: String? = null
        while (true) {
            // Any result of selectName other than 0 ends the loop; only __typename is looked for
            // here.
            when (reader.selectName(TYPENAME_ONLY)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of the object lets the fragment adapter read every field,
        // including those passed over while looking for __typename.
        reader.rewind()
        val productLocationCoordinateFragment =
            CoordinatesAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
        return LocationCoordinate2(
            __typename = typename ?: missingField(reader, "__typename"),
            productLocationCoordinateFragment = productLocationCoordinateFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocationCoordinate2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CoordinatesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.productLocationCoordinateFragment,
        )
    }
}
