package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes OnExploreTagShelf, an object whose __typename sits beside the fields of a
 * titled-tags fragment. fromJson first scans the object only for __typename. It then rewinds the
 * reader and lets TitledTagsAdapter parse the same object again for the fragment. toJson writes
 * __typename followed by the fragment's title and tags inline.
 */
object TaggedItemAdapter : Adapter<OnExploreTagShelf> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreTagShelf {
        var typename: String? = null
        while(true) {
            // Only __typename is listed, so the loop stops at the first name that does not match
            // it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->{
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object, so TitledTagsAdapter reads
        // every field, including those the scan above passed over.
        reader.rewind()
        val onExploreTagShelf =  TitledTagsAdapter.fromJson(reader, customScalarAdapters)
        // This check runs only after the fragment has been parsed, so a missing __typename is
        // reported after TitledTagsAdapter has read the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return OnExploreTagShelf(
            __typename = typename,
            exploreTagShelfAttributes = onExploreTagShelf
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnExploreTagShelf) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TitledTagsAdapter.RESPONSE_FIELDS.let { fields ->
            val titledTagsFragment = value.exploreTagShelfAttributes
            // title and tags go into the same JSON object as __typename, mirroring how fromJson
            // reads the fragment from that one object.
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, titledTagsFragment.title)
            writer.name("tags")
            // tags is cast to a list of nullable ExploreTag, and the nullable() wrapper lets any
            // element be written as null.
            ExploreTagAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, titledTagsFragment.tags as List<ExploreTag?>)
        }

    }
}
