/*
 * Reads one item in two passes over the same buffered object. The first pass takes only
 * __typename; after a rewind, TypeLocalisedTextAdapter reads the whole object again for the
 * fragment's fields. toJson writes __typename first, then lets the fragment adapter add its fields
 * to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** additionalInformation's `items { __typename ...AdditionalInformationItemAttributes }`; the fragment is read by TypeLocalisedTextAdapter. */
object AdditionalInformationItemAdapter : Adapter<AdditionalInformationAttributes.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalInformationAttributes.Item {
        var typename: String? = null
        // The loop keeps going only while selectName returns 0, so __typename is captured only
        // when it is met before the loop stops.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind goes back to the start of the object, which works only because the reader was
        // buffered by obj(true). The fragment adapter then sees every field of the item.
        reader.rewind()
        // The cast throws if TypeLocalisedTextAdapter returns anything other than
        // AdditionalInformationItemAttributes.
        val attributes = TypeLocalisedTextAdapter.fromJson(reader, customScalarAdapters) as AdditionalInformationItemAttributes
        return AdditionalInformationAttributes.Item(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalInformationAttributes.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypeLocalisedTextAdapter.toJson(writer, customScalarAdapters, value.additionalInformationItemAttributes)
    }
}
