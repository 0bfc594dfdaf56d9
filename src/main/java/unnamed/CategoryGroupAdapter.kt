/*
 * Converts the filters' category group between JSON and Category3. fromJson reads header as a
 * nullable string and tagCategory as a list of ItemAdapter objects, and stops at the first name
 * index that matches neither. It then builds Category3, passing the categories before the header.
 * toJson writes the same two fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The filters fragment's category group: { header tagCategory { id name { text } tags { id } } }.
 * The header may be null; the tag categories are required, each read by ItemAdapter.
 */
object CategoryGroupAdapter : Adapter<Category3> {
    val RESPONSE_NAMES = listOf("header", "tagCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category3 {
        var header: String? = null
        var tagCategory: List<TagCategory>? = null
        while (true) {
            // Index 0 is header and index 1 is tagCategory, following RESPONSE_NAMES; any other
            // index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads each element as an unbuffered object, and list() applies that
                // to every entry of the JSON array.
                1 -> tagCategory = ItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If tagCategory never appeared, missingField throws instead of returning. A present list
        // is copied into a new ArrayList.
        return Category3(ArrayList(tagCategory ?: missingField(reader, "tagCategory")), header)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category3) {
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("tagCategory")
        @Suppress("UNCHECKED_CAST")
        ItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.tagCategory as List<TagCategory>)
    }
}
