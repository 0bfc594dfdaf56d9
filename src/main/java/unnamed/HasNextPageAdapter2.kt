package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object HasNextPageAdapter2 : Adapter<HasNextPage> {
    val responseFields: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasNextPage {
        var hasNextPage: Boolean? = null

        // Loop for fields within the "hasNextPage" response structure
        while (true) {
            // Index 0 is "hasNextPage". Any other result ends the loop, so no other field is read.
            when (reader.selectName(responseFields)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) // Field: hasNextPage
                else -> break
            }
        }

        // Throw exception if the mandatory field was missing
        if (hasNextPage == null) {
            // The missing field is reported first. The throw then stops the return below from ever
            // getting a null.
            missingField(reader, "hasNextPage")
            throw NullPointerException()
        }

        // Return the parsed object
        return HasNextPage(hasNextPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNextPage) {
        // Write the "hasNextPage" field name
        writer.name("hasNextPage")

        // Serialize the Boolean value
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
