/*
 * Converts the AdditionalInformationAttributes fragment between JSON and the data class. fromJson
 * reads names in a loop, sends each known one to its branch by its index in RESPONSE_NAMES, and
 * checks at the end that both fields were seen. toJson writes the same two names in the same
 * order. Items go through AdditionalInformationItemAdapter, one object at a time.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The AdditionalInformationAttributes fragment `{ shortDescription items { __typename ...AdditionalInformationItemAttributes } }`. */
object AdditionalInformationFragmentAdapter : Adapter<AdditionalInformationAttributes> {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * without changing the branches would read fields into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("shortDescription", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalInformationAttributes {
        var shortDescription: String? = null
        var items: List<AdditionalInformationAttributes.Item>? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop, and the fields are checked after it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each item object, which lets AdditionalInformationItemAdapter
                // rewind and read the item a second time.
                1 -> items = AdditionalInformationItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field the response lacks makes missingField throw with that field's name instead of
        // building a partial object. For example, a response carrying only items fails on
        // shortDescription.
        return AdditionalInformationAttributes(
            shortDescription ?: missingField(reader, "shortDescription"),
            items ?: missingField(reader, "items"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalInformationAttributes) {
        writer.name("shortDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
        writer.name("items")
        AdditionalInformationItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
}
