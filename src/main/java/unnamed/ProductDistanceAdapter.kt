/*
 * Reads and writes a Product2 whose __typename this adapter handles itself and whose other fields
 * come from ProductDistanceFields over the same JSON object. fromJson passes over the object
 * twice: first scanning for __typename, then, after a rewind, parsing it again as the fragment's
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductDistanceAdapter : Adapter<Product2> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Product2  {
        var _typename: String? = null
        // Only __typename is matched in this pass, and a later duplicate overwrites an earlier
        // one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _typename =  StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // The rewind returns the reader to the object's start so ProductDistanceFields can read
        // the fields this loop has already passed.
        reader.rewind()
        val exploreProductWithDistanceAttributes = ProductDistanceFields.fromJson(reader, customScalarAdapters)
        return Product2(
            __typename = _typename ?: missingField(reader, "__typename"),
            exploreProductWithDistanceAttributes = exploreProductWithDistanceAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product2
    ) {
                // The typename is written first, then the fragment's fields go into the same
                // object, with no object opened or closed here.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductDistanceFields.toJson(writer, customScalarAdapters, value.exploreProductWithDistanceAttributes)

    }

    internal val RESPONSE_NAMES: List<String> = listOf("__typename")
}
