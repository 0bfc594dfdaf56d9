/*
 * Reads a RedemptionLocation in two passes over the same JSON object: the first gets __typename,
 * and after a rewind the second uses LocationAdapter5 for the fragment's fields. toJson does the
 * same in reverse, writing __typename and then letting LocationAdapter5 add its fields to the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter : Adapter<RedemptionLocation> {
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RedemptionLocation {
        var __typename: String? = null
        
        // Only __typename is selected; the first other result ends the loop and leaves the rest
        // for the second pass.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        
        // Rewinding sends the reader back to the start of the object, so the reader passed in must
        // support rewind.
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(
            reader,
            customScalarAdapters
        )
        
        // This check runs after the fragment pass, so a missing __typename is reported only after
        // both passes.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        
        return RedemptionLocation(
            __typename,
            productLocationAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RedemptionLocation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer, 
            customScalarAdapters, 
            value.__typename
        )
        LocationAdapter5.toJson(
            writer, 
            customScalarAdapters,
            value.productLocationAttributes
        )
    }
}
